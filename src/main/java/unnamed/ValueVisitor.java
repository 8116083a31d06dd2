/*
 * Visitor with one method per kind of value, each returning an Object; the methods named visit are
 * told apart only by their parameter type.
 */
package unnamed;

public interface ValueVisitor {
    Object visitAdRequestConfig(ads_mobile_sdk.ec3 v);

    Object visitAdSlotListener(ads_mobile_sdk.i2 v);

    Object visitBoolean(boolean v);

    Object visitEmpty();

    Object visit(ads_mobile_sdk.eo2 v);

    Object visitInt(int v);

    Object visit(ads_mobile_sdk.j53 v);

    Object visitLong(long v);

    Object visit(ads_mobile_sdk.m33 v);

    Object visit(ads_mobile_sdk.n03 v);

    Object visit(ValueNode v);

    Object visit(ads_mobile_sdk.t91 v);

    Object visit(ads_mobile_sdk.tn1 v);

    Object visit(ads_mobile_sdk.zb v);

    Object visit(ads_mobile_sdk.zy v);
}
