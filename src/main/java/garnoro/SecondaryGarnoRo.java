package garnoro;

public final class SecondaryGarnoRo extends quirk.FrameRateQuirk {
    public static final SecondaryGarnoRo INSTANCE = new SecondaryGarnoRo();

    public static final String libraryName = "f_51b";

    @Override
    public String getLibraryName() {
        return libraryName;
    }

    /**
     * Returns false to mark this source as not primary, unlike PrimaryGarnoRo.
     */
    @Override
    public boolean isPrimary() {
        return false;
    }
}
