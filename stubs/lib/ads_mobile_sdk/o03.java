package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). The ad loader type.
 * Only the members AdManager calls.
 */
public class o03 {
}
