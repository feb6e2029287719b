// Stand-in for an obfuscated task (package kh) posted to a dispatcher's handler: resumes its block.
package kh;

public class d_2 implements Runnable {
    private final Runnable block;

    public d_2(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
