package unnamed;

/** One capacity cell of the vehicle details (StopDetailsData.capacityCells): a label and its value, e.g. "Seats" and "40". */
public final class LabelEntry {
    public final LinkTemplate label;
    public final LinkTemplate value;

    public LabelEntry(LinkTemplate label, LinkTemplate value) {
        this.label = label;
        this.value = value;
    }
}
