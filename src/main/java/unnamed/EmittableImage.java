/*
 * Holds an image element's settings as mutable public fields: a modifier, an image source, tint
 * parameters and a content scale. next() returns a new instance holding the same four field
 * values, and getValue and setValue read and replace only the modifier.
 */
package unnamed;

public final class EmittableImage implements ValueSource {
    public ElementModifier modifier = ElementModifierDefaults.INSTANCE;
    public ImageSource provider;
    public TintParams colorFilterParams;
    public byte contentScale = 1;

    @Override
    public final ValueSource next() {
        // The copy is shallow, so the new object refers to the same modifier, provider and tint
        // objects, and a change made inside one of them shows through both.
        EmittableImage emittableImage = new EmittableImage();
        emittableImage.modifier = this.modifier;
        emittableImage.provider = this.provider;
        emittableImage.colorFilterParams = this.colorFilterParams;
        emittableImage.contentScale = this.contentScale;
        return emittableImage;
    }

    @Override
    public final ElementModifier getValue() {
        return this.modifier;
    }

    @Override
    public final void setValue(ElementModifier marker) {
        this.modifier = marker;
    }

    @Override
    public final String toString() {
        return "EmittableImage(modifier=" + this.modifier + ", provider=" + this.provider + ", colorFilterParams=" + this.colorFilterParams + ", alpha=null, contentScale=" + AdListenerBase.scaleName(this.contentScale) + ")";
    }
}
