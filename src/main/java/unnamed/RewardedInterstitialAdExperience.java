/*
 * Passes its properties and config to r52 and reports the rewarded interstitial ad experience type
 * from a.
 */
package unnamed;

import com.facebook.ads.AdExperienceType;

public final class RewardedInterstitialAdExperience extends r52 {
   @Override
   public final AdExperienceType a() {
      return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
   }

   public RewardedInterstitialAdExperience(ej4 properties, im4 config) {
      super(properties, config);
   }
}
