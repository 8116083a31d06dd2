package unnamed;

import kotlin.jvm.functions.Function3;

/** The content of a chip's dropdown menu (ComposeScreens.DropdownChip): hands the menu scope on to the chip's menu items. */
public final class DropdownContent implements Function3 {
    public final Function3 content;
    public final byte kind;

    public DropdownContent(Function3 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
