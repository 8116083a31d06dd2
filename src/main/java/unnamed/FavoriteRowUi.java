/*
 * Immutable row model whose constructor takes a bit mask that replaces chosen arguments with
 * defaults. equals, hashCode and toString cover all six fields, so two rows built alike compare
 * equal.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FavoriteRowUi {
    public final List badges;
    public final boolean leadingIconColored;
    public final String subtitle;
    public final boolean showChevron;
    public final Integer leadingIconRes;
    public final String title;

    public FavoriteRowUi(Integer leadingIconRes, ArrayList badges, String title, String subtitle, int mask) {
        // Bits of mask select the default value for the matching property
        List badgeList = (mask & 4) != 0 ? EmptyList.INSTANCE : badges;
        // Bit 4 gives an empty badge list, bit 1 a null icon and bit 16 a null subtitle. Bits 2
        // and 32 clear the colored and chevron flags, which are otherwise true, and the title is
        // always taken. Example: mask 20 keeps the icon, empties the badges, nulls the subtitle
        // and leaves both flags true.
        Integer iconRes = (mask & 1) != 0 ? null : leadingIconRes;
        boolean colored = (mask & 2) == 0;
        String subtitleValue = (mask & 0x10) != 0 ? null : subtitle;
        boolean chevron = (mask & 0x20) == 0;
        this.leadingIconRes = iconRes;
        this.leadingIconColored = colored;
        this.badges = badgeList;
        this.title = title;
        this.subtitle = subtitleValue;
        this.showChevron = chevron;
    }

    @Override
    public final boolean equals(Object object) {
        boolean symmetric = this == object;
        if (symmetric) return true;

        if (!(object instanceof FavoriteRowUi other)) return false;

        symmetric = Objects.equals(leadingIconRes, other.leadingIconRes);
        if (!symmetric || leadingIconColored != other.leadingIconColored) return false;

        // badges is dereferenced here, so a null list passed with bit 4 clear fails when rows are
        // compared.
        symmetric = badges.equals(other.badges);
        if (!symmetric || !UtilityHelpers.safeEquals(title, other.title)) return false;

        symmetric = Objects.equals(subtitle, other.subtitle);
        if (!symmetric) return false;

        return showChevron == other.showChevron;
    }

    @Override
    public final int hashCode() {
        int hash = leadingIconRes == null ? 0 : leadingIconRes;
        // Every field that equals compares feeds the hash, with a multiply by 31 between steps, so
        // equal rows hash alike.
        hash = BoolHashCombiner.combineBoolean(hash * 31, 31, leadingIconColored);
        hash = BoolHashCombiner.combineList(hash, 31, badges);

        int titleHash = title == null ? 0 : title.hashCode();
        hash += titleHash;
        hash *= 31;
        int subtitleHash = subtitle == null ? 0 : subtitle.hashCode();
        hash += subtitleHash;
        hash *= 31;
        return Boolean.hashCode(showChevron) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("FavoriteRowUi(leadingIconRes=");
        str.append(leadingIconRes);
        str.append(", leadingIconColored=");
        str.append(leadingIconColored);
        str.append(", badges=");
        str.append(badges);
        str.append(", title=");
        str.append(title);
        str.append(", subtitle=");
        str.append(subtitle);
        str.append(", showChevron=");
        str.append(showChevron);
        return str.append(")").toString();
    }
}
