/*
 * Stand-in for an obfuscated network callback chosen by kind (package Ga). Kind 2 reports each
 * network that becomes available or is lost to its connectivity monitor (an
 * app.functions.PayloadHolder of kind 22).
 */
package Ga;

import android.net.ConnectivityManager;
import android.net.Network;

public final class d_2 extends ConnectivityManager.NetworkCallback {
    private final int kind;
    private final Object owner;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAvailable(Network network) {
        if (kind == 2) {
            app.functions.PayloadHolder.updateNetworkState((app.functions.PayloadHolder) owner, network, true);
        }
    }

    @Override
    public void onLost(Network network) {
        if (kind == 2) {
            app.functions.PayloadHolder.updateNetworkState((app.functions.PayloadHolder) owner, network, false);
        }
    }
}
