package concurrent.sync;

import app.style.Brush;

/**
 * Defaults of the spark scan controller: whether it starts initialized, and the brush recognized
 * barcodes get when their feedback names none (the loading highlight's brush).
 */
public final class ValroTixDefaults {
    private ValroTixDefaults() {
    }

    public static final boolean DEFAULT_INITIALIZED = false;
    public static final Brush DEFAULT_BRUSH = CipherUtils.defaultBrush;
}
