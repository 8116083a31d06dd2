/*
 * Three fixed lists of billing product ids: one-time pro purchases, subscriptions and consumables.
 * A check at class initialization calls Logger3.failState if any consumable matches a pro or
 * subscription id. The three donation ids sit in both the pro and the consumable lists, which the
 * check allows because it does not test them.
 */
package unnamed;

import java.util.List;

/** Billing product ids. */
public abstract class PurchaseProductIds {

  /** One-time pro product ids. */
  public static final List PRO_PRODUCT_IDS =
      unnamed.ListUtils.listOf(new String[]{
          "pro",
          "donation_500",
          "donation_750",
          "donation_1000",
          "pro_sub_contributor"});
  /** Product ids for subscriptions. */
  public static final List SUBSCRIPTION_PRODUCT_IDS = unnamed.ListUtils.listOf(new String[]{
              "pro_monthly_2023",
              "pro_monthly_2022",
              "pro_monthly_2021",
              "pro_monthly",
              "pro_quarterly_2023",
              "pro_quarterly_2022",
              "pro_quarterly_2021",
              "pro_quarterly",
              "pro_yearly_2023",
              "pro_yearly_2022",
              "pro_yearly_2021",
              "pro_yearly",
              "pro_golden_yearly_2022"});

  /** Product ids for consumables. */
  public static final List CONSUMABLE_PRODUCT_IDS = unnamed.ListUtils.listOf(new String[]{
              "donation_500",
              "donation_750",
              "donation_1000"});

  // Consumables must not include any pro or subscription id.
  static {
    // Runs once when the class initializes, after the lists above, since static initializers run
    // in textual order. The ids are written out instead of read from the lists, so a new pro or
    // subscription id needs its own clause here to be guarded.
    if (CONSUMABLE_PRODUCT_IDS.contains("pro")
        || CONSUMABLE_PRODUCT_IDS.contains("pro_monthly_2023")
        || CONSUMABLE_PRODUCT_IDS.contains("pro_monthly_2022")
        || CONSUMABLE_PRODUCT_IDS.contains("pro_monthly_2021")
        || CONSUMABLE_PRODUCT_IDS.contains("pro_monthly")
        || CONSUMABLE_PRODUCT_IDS.contains("pro_quarterly_2023")
        || CONSUMABLE_PRODUCT_IDS.contains("pro_quarterly_2022")
        || CONSUMABLE_PRODUCT_IDS.contains("pro_quarterly_2021")
        || CONSUMABLE_PRODUCT_IDS.contains("pro_quarterly")
        || CONSUMABLE_PRODUCT_IDS.contains("pro_yearly_2023")
        || CONSUMABLE_PRODUCT_IDS.contains("pro_yearly_2022")
        || CONSUMABLE_PRODUCT_IDS.contains("pro_yearly_2021")
        || CONSUMABLE_PRODUCT_IDS.contains("pro_yearly")
        || CONSUMABLE_PRODUCT_IDS.contains("pro_golden_yearly_2022")
        || CONSUMABLE_PRODUCT_IDS.contains("pro_sub_contributor"))
      Logger3.failState("Invalid CONSUMABLE_PRODUCT_IDS found");
  }
}
