package unnamed;

public abstract class SpecConstants {
    public static final StylePair typeScale1 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale1Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale1Secondary));
    public static final StylePair typeScale2 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale2Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale2Secondary));
    public static final StylePair typeScale3 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale3Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale3Secondary));
    public static final StylePair typeScale4 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale4Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale4Secondary));
    public static final StylePair typeScale5 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale5Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale5Secondary));
    public static final StylePair typeScale6 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale6Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale6Secondary));
    public static final StylePair typeScale7 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale7Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale7Secondary));
    public static final StylePair typeScale8 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale8Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale8Secondary));
    public static final StylePair typeScale9 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale9Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale9Secondary));
    public static final StylePair typeScale10 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale10Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale10Secondary));
    public static final StylePair typeScale11 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale11Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale11Secondary));
    public static final StylePair typeScale12 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale12Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale12Secondary));
    public static final StylePair typeScale13 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale13Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale13Secondary));
    public static final StylePair typeScale14 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale14Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale14Secondary));
    public static final StylePair typeScale15 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale15Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale15Secondary));
    public static final StylePair typeScale16 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale16Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale16Secondary));
    public static final StylePair typeScale17 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale17Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale17Secondary));
    public static final StylePair typeScale18 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale18Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale18Secondary));
    public static final StylePair typeScale19 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale19Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale19Secondary));
    public static final StylePair typeScale20 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale20Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale20Secondary));
    public static final StylePair typeScale21 = new StylePair(ValueConversions.styleOf("", TypographyDefaults.typeScale21Primary), ValueConversions.styleOf("", TypographyDefaults.typeScale21Secondary));
}
