/*
 * Checks under Robolectric that the manifest's application entry uses the generated resource
 * constants, and that every constant in R's nested classes maps back to a resource of the same
 * type and name.
 */
package com.fenvalio.smartgpa;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  /**
   * Both tests read this one application instance, which is fetched when the test object is built.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void manifestGivesTheAppItsResources() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
    // Resolving the label through the package manager must give the same text as reading the
    // string directly.
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
  }

  @Test
  public void everyIdResolvesToItsTypeAndName() throws IllegalAccessException {
    Resources resources = app.getResources();
    // Each public nested class of R stands for one resource type, so its simple name (for example
    // "string") must equal the resource type name.
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // Field names use underscores where entry names may use dots, so "Theme.App" becomes
        // "Theme_App" before the two are compared.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }
}
