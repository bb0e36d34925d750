/*
 * Checks under Robolectric that a launched MainActivity's bridge web view starts on the local
 * start URL.
 */
package ma.catalogue.distributeur;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchLoadsStartUrl() {
    // setup() runs create, start and resume, so the bridge exists before getBridge is read.
    MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
    Assert.assertEquals("https://localhost", app.getBridge().getWebView().getUrl());
  }
}
