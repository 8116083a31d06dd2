package transit.impl.bplanner.model2.entities

import bu.d_2
import java.lang.reflect.Constructor
import oh.c0_2
import oh.f0_2
import oh.s_2
import oh.x_2
import op.v_2
import ph.b_2
import qx.a_2

@Suppress("NullableBooleanElvis", "DEPRECATION")
class TransitCustomFieldJsonAdapter(moshi: f0_2) : s_2<TransitCustomField>() {

    @Volatile
    private var constructorRef: Constructor<TransitCustomField>? = null

    /**
     * Indexes 0 and 3 are optional and own mask bits 1 and 8; name and value own no bit.
     */
    private val options = x_2.b_2.a("code", "name", "value", "externalLink")

    private val codeAdapter: s_2<String?> = moshi.b(String::class.java, v_2.x, "code")

    /**
     * Shared by name and value, which are both non-null and of the same type.
     */
    private val referenceAdapter: s_2<a_2> = moshi.b(a_2::class.java, v_2.x, "name")

    private val nullableReferenceAdapter: s_2<a_2?> = moshi.b(a_2::class.java, v_2.x, "externalLink")

    override fun b(reader: x_2): TransitCustomField {
        reader.n0()

        // Each bit marks a property that was absent and takes its default value
        var mask = -1
        var code: String? = null
        var name: a_2? = null
        var value: a_2? = null
        var externalLink: a_2? = null

        while (reader.hasNext()) {
            when (reader.s(options)) {

                -1 -> {
                    reader.D()
                    reader.B()
                }

                0 -> {
                    code = codeAdapter.b(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    name = referenceAdapter.b(reader)
                    // An explicit null for a required field throws here; a missing key is caught
                    // after the loop.
                    if (name == null) {
                        throw b_2.l(
                            "name", "name", reader)
                    }
                }

                2 -> {
                    value = referenceAdapter.b(reader)
                    // Errors report "value__" as the property name and "value" as the JSON key.
                    if (value == null) {
                        throw b_2.l(
                            "value__",
                            "value",
                            reader
                        )
                    }
                }

                3 -> {
                    externalLink = nullableReferenceAdapter.b(reader)
                    mask = mask and 8.inv()
                }

            }
        }

        reader.d1()
        // -10 is -1 with bits 1 and 8 cleared, so both optional fields were present and the plain
        // constructor applies.
        if (mask == -10) {
            return TransitCustomField(
                code,
                name ?: throw b_2.f(
                    "name", "name", reader),
                value ?: throw b_2.f(
                    "value__", "value", reader),
                externalLink)
        }

        // Some properties were absent: use the synthetic constructor that fills in defaults
        val constructor = constructorRef ?: TransitCustomField::class.java.getDeclaredConstructor(
            String::class.java, a_2::class.java, a_2::class.java, a_2::class.java,
            Int::class.javaPrimitiveType, b_2.c
        ).also { constructorRef = it }
        // name and value are checked again because absence leaves them null; any optional field's
        // bit still set in mask picks its default.
        return constructor.newInstance(
            code,
            name ?: throw b_2.f(
                "name", "name", reader),
            value ?: throw b_2.f(
                "value__", "value", reader),
            externalLink,
            mask,
            null)
    }

    override fun d(writer: c0_2, value_: TransitCustomField?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.l("code")
        codeAdapter.d(writer, value_.code)
        writer.l("name")
        referenceAdapter.d(writer, value_.name)
        writer.l("value")
        referenceAdapter.d(writer, value_.value)
        writer.l("externalLink")
        nullableReferenceAdapter.d(writer, value_.externalLink)
        writer.h()
    }

    /**
     * 40 is the length of the returned text.
     */
    override fun toString(): String = d_2.a(
        40, "GeneratedJsonAdapter(TransitCustomField)")
}
