/*
 * Declares two tests on an iv2 item: whether it is excluded and whether it matches.
 */
package unnamed;

public interface ItemFilter {
    boolean excludes(ads_mobile_sdk.iv2 item);

    boolean matches(ads_mobile_sdk.iv2 item);
}
