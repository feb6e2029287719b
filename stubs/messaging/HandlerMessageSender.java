/*
 * Stand-in for the scanning SDK's handler-backed message sender (renamed package "messaging"):
 * posts messages to the handler it was made with.
 */
package messaging;

import android.os.Handler;

public final class HandlerMessageSender implements MessageSender {
    private final Handler handler;

    public HandlerMessageSender(Handler handler) {
        this.handler = handler;
    }

    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }
}
