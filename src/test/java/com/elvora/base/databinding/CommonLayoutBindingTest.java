/*
 * Checks under Robolectric that the base module's CommonLayoutBinding inflates into a parent and
 * binds its title, top_bar and content fields to the views with those ids. It also pins the white
 * colour and the app name resources.
 */
package com.elvora.base.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.elvora.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonLayoutBindingTest {

  @Test
  public void inflatesTheTitleBarWithItsPinnedIds() {
    Application app = RuntimeEnvironment.getApplication();
    // Wraps the application in the app theme, so theme attributes used by the layout resolve
    // during inflation.
    ContextThemeWrapper themed = new ContextThemeWrapper(app, com.galtevia.dadepoint.R.style.AppTheme);
    FrameLayout parent = new FrameLayout(themed);
    // Attaches to the parent, which is why the root has to be the parent's first child.
    CommonLayoutBinding binding = CommonLayoutBinding.inflate(LayoutInflater.from(themed), parent, true);

    assertSame(binding.getRoot(), parent.getChildAt(0));
    assertSame(binding.title, binding.getRoot().findViewById(R.id.title));
    assertSame(binding.topBar, binding.getRoot().findViewById(R.id.top_bar));
    assertSame(binding.content, binding.getRoot().findViewById(R.id.content));
    // 0xFFFFFFFF is the int -1, the same value getColor returns for opaque white.
    assertEquals(0xFFFFFFFF, app.getColor(R.color.white));
    // Pins the app name, which reads "搭的点".
    assertEquals("搭的点", app.getString(com.galtevia.dadepoint.R.string.app_name));
  }
}
