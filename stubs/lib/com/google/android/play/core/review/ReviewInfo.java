// Stand-in for the Play In-App Review library (not served): a granted review flow (never granted here).
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
