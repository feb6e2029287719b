/*
 * Stand-in for an obfuscated React Native dev-support class (com.facebook.react.devsupport.u):
 * supplies the current React context to dev-support helpers. a.f.a reaches the React host, whose
 * last used activity dev dialogs are shown over.
 */
package com.facebook.react.devsupport;

import com.facebook.react.runtime.D_2;

public class u_2 {
    public final Manager a;

    public u_2() {
        this(new Manager(new HostRef(new D_2.Host())));
    }

    public u_2(Manager a) {
        this.a = a;
    }

    /** The dev support manager: f refers to the React host. */
    public static class Manager {
        public final HostRef f;

        public Manager(HostRef f) {
            this.f = f;
        }

        /** Shows the developer options menu; this host runs no developer support, so there is none to show. */
        public void v() {
        }
    }

    public static class HostRef {
        public final D_2.Host a;

        public HostRef(D_2.Host a) {
            this.a = a;
        }
    }
}
