/*
 * Static wrappers over Android framework calls that read single frame-timing metrics, pick a
 * locale from a list, parse HTML into styled text, and fail a future. Each method forwards its
 * arguments unchanged and keeps no state.
 */
package unnamed;

import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;
import android.view.FrameMetrics;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public final class AndroidApiHelper {
  /**
   * Passes a fixed metric index to getMetric and returns the raw long value reported for the
   * frame; the other two metric readers below work the same way with other indexes.
   */
  public static long swapBuffersDuration(FrameMetrics frameMetrics /*android.view.FrameMetrics*/) {
      return frameMetrics.getMetric(7);
   }

  public static Locale firstLocale(LocaleList localeList /*android.os.LocaleList*/) {
      return localeList.get(0);
   }

  public static long layoutMeasureDuration(FrameMetrics frameMetrics /*android.view.FrameMetrics*/) {
      return frameMetrics.getMetric(3);
   }

  /**
   * The int parameter is passed through as the flags argument of Html.fromHtml.
   */
  public static Spanned fromHtmlText(int version, String htmlText /*java.lang.String*/) {
      return Html.fromHtml(htmlText, version);
   }

  /**
   * completeExceptionally has no effect on a future that has already completed, and its boolean
   * result is dropped here.
   */
  public static void completeWithError(CompletableFuture future /*java.util.concurrent.CompletableFuture*/, Throwable errorInfo) {
     future.completeExceptionally(errorInfo);
  }

  public static long animationDuration(FrameMetrics frameMetrics /*android.view.FrameMetrics*/) {
      return frameMetrics.getMetric(2);
   }
}
