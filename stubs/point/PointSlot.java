/*
 * Stand-in for a renamed library class (package point): one slot of a PointController: the holder
 * of its native settings (settingsHolder), the settings (settings), who owns them (owner), and a
 * flag set once the slot is given up.
 */
package point;

import app.viewfinder.NativeSettingsHolder;

public class PointSlot {
    public NativeSettingsHolder settingsHolder;
    public Object settings;
    public Object owner;
    public boolean flag;

    public PointSlot(NativeSettingsHolder settingsHolder, Object settings, Object owner) {
        this.settingsHolder = settingsHolder;
        this.settings = settings;
        this.owner = owner;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
