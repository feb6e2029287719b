/*
 * Stand-in for the scanning SDK's torch controller (renamed package torch): the camera it switches
 * (null when none), whether the torch control is enabled, and the torch state it applied last.
 */
package torch;

import com.belritra.datacapture.core.source.TorchState;

public final class TorchController {
    /** The camera's status: its current torch state. */
    public static final class Status {
        private Object torchState = TorchState.OFF;

        public Object getTorchState() {
            return torchState;
        }

        public void setTorchState(Object torchState) {
            this.torchState = torchState;
        }
    }

    /** A camera the controller switches the torch of. */
    public static final class Camera {
        private final Status status = new Status();

        public Status getStatus() {
            return status;
        }
    }

    /** The control's configuration. */
    public static final class Config {
        private boolean enabled = true;

        public boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    private final Camera camera;
    private final Config config = new Config();

    public TorchController(Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }

    public Config getConfig() {
        return config;
    }

    /** Switches the camera's torch to the state. */
    public void applyTorchState(TorchState state) {
        if (camera != null) {
            camera.getStatus().setTorchState(state);
        }
    }
}
