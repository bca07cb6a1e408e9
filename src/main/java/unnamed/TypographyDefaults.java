/*
 * Table of 21 type-scale steps, each with a primary and a smaller secondary font size in sp. The
 * sizes are exposed only as static float constants, and the private constructor keeps the class
 * from being instantiated.
 */
package unnamed;

/** Font sizes in sp of the type scale, largest first; the secondary style of a step is smaller. */
public final class TypographyDefaults {
    /**
     * Primaries fall by 1.5 sp per step, from 42 at step 1 to 12 at step 21; for example, step 3
     * is 42 − 2 × 1.5 = 39.
     */
    public static final float typeScale1Primary = 42F;
    /**
     * Each secondary lies on a half-sp grid within a quarter sp of three quarters of its primary.
     * Here 42 × 0.75 = 31.5 exactly, while step 2 gives 40.5 × 0.75 = 30.375, which is stored as
     * 30.5.
     */
    public static final float typeScale1Secondary = 31.5F;
    public static final float typeScale2Primary = 40.5F;
    public static final float typeScale2Secondary = 30.5F;
    public static final float typeScale3Primary = 39F;
    public static final float typeScale3Secondary = 29F;
    public static final float typeScale4Primary = 37.5F;
    public static final float typeScale4Secondary = 28F;
    public static final float typeScale5Primary = 36F;
    public static final float typeScale5Secondary = 27F;
    public static final float typeScale6Primary = 34.5F;
    public static final float typeScale6Secondary = 26F;
    public static final float typeScale7Primary = 33F;
    public static final float typeScale7Secondary = 25F;
    public static final float typeScale8Primary = 31.5F;
    public static final float typeScale8Secondary = 23.5F;
    public static final float typeScale9Primary = 30F;
    public static final float typeScale9Secondary = 22.5F;
    public static final float typeScale10Primary = 28.5F;
    public static final float typeScale10Secondary = 21.5F;
    public static final float typeScale11Primary = 27F;
    public static final float typeScale11Secondary = 20F;
    public static final float typeScale12Primary = 25.5F;
    public static final float typeScale12Secondary = 19F;
    public static final float typeScale13Primary = 24F;
    public static final float typeScale13Secondary = 18F;
    public static final float typeScale14Primary = 22.5F;
    public static final float typeScale14Secondary = 17F;
    public static final float typeScale15Primary = 21F;
    public static final float typeScale15Secondary = 16F;
    public static final float typeScale16Primary = 19.5F;
    public static final float typeScale16Secondary = 14.5F;
    public static final float typeScale17Primary = 18F;
    public static final float typeScale17Secondary = 13.5F;
    public static final float typeScale18Primary = 16.5F;
    public static final float typeScale18Secondary = 12.5F;
    public static final float typeScale19Primary = 15F;
    public static final float typeScale19Secondary = 11F;
    public static final float typeScale20Primary = 13.5F;
    public static final float typeScale20Secondary = 10F;
    public static final float typeScale21Primary = 12F;
    public static final float typeScale21Secondary = 9F;

    /**
     * Private so that no instance can be made; callers read the sizes only as static constants.
     */
    private TypographyDefaults() {
    }
}
