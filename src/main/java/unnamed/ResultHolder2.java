package unnamed;

import transit.model.enums.BoardingSide;

/** BoardingSide by its engine code (0 unspecified, 1 left, 2 right: the enum's order); null for any other code. */
public final class ResultHolder2 {
    private ResultHolder2() {
    }

    public static BoardingSide fromCode(byte code) {
        BoardingSide[] values = BoardingSide.values();
        return code >= 0 && code < values.length ? values[code] : null;
    }
}
