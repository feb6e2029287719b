/*
 * Stand-in for the scanning SDK's native library loader (renamed package "loader"). Reading
 * `loaded` initialises the class, which is where the SDK loads its native engine. The engine is
 * not part of this build, so the load is tried and `loaded` records whether it worked.
 */
package loader;

public interface LibraryLoader {
    boolean load_native_library(String name);

    boolean loaded = Engine.tryLoad("sdc-core");

    final class Engine {
        private Engine() {
        }

        static boolean tryLoad(String name) {
            try {
                System.loadLibrary(name);
                return true;
            } catch (UnsatisfiedLinkError e) {
                return false;
            }
        }
    }
}
