package unnamed;

/** An enum value with a number, as written in a proto message. */
public interface NumberedEnum {
    int getNumber();
}
