package unnamed;

public enum ScreenShape implements NumberedEnum {
    SCREEN_SHAPE_UNDEFINED(0),
    SCREEN_SHAPE_ROUND(1),
    SCREEN_SHAPE_RECT(2),
    UNRECOGNIZED(-1);

    public final int number;

    ScreenShape(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if(this != ScreenShape.UNRECOGNIZED) {
            int value = this.number;
            return value;
        }

        Diagnostics.illegalArgument("Can\'t get the number of an unknown enum value.");
        return 0;
    }
}
