package unnamed;

public final class DefaultMessage extends DefaultMessageBase {
}
