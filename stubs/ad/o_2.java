// Stand-in for an obfuscated callback (package ad) told an image's aspect ratio.
package ad;

public interface o_2 {
    void invoke(float ratio);
}
