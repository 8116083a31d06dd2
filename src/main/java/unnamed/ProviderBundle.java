/*
 * Groups one ProviderHelper, built from the host, with seven MultiActionFunction instances, each
 * made with its own selector byte from 21 to 27. All are created eagerly in the constructor and
 * never reassigned.
 */
package unnamed;

public final class ProviderBundle {

    public final ProviderHelper helper;
    public final MultiActionFunction primaryAdapter;
    public final MultiActionFunction secondaryAdapter;
    public final MultiActionFunction tertiaryAdapter;
    public final MultiActionFunction quaternaryAdapter;
    public final MultiActionFunction quinaryAdapter;
    public final MultiActionFunction senaryAdapter;
    public final MultiActionFunction septenaryAdapter;

    public ProviderBundle(ProviderHost host) {

        ProviderHelper serviceHelper = new ProviderHelper(host);
        this.helper = serviceHelper;

        // Only the helper depends on the host; the seven adapters are built from constants alone.
        MultiActionFunction adapter = new MultiActionFunction((byte) 21);
        this.primaryAdapter = adapter;

        this.secondaryAdapter = new MultiActionFunction((byte) 22);
        this.tertiaryAdapter = new MultiActionFunction((byte) 23);
        this.quaternaryAdapter = new MultiActionFunction((byte) 24);
        this.quinaryAdapter = new MultiActionFunction((byte) 25);
        this.senaryAdapter = new MultiActionFunction((byte) 26);
        this.septenaryAdapter = new MultiActionFunction((byte) 27);
    }
}
