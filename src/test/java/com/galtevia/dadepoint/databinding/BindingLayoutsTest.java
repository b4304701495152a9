/*
 * Inflates three layouts under a themed context and checks that the binding classes hold the
 * expected views. An activity binding comes from inflate(inflater), a dialog binding is inflated
 * against a parent without attaching, and a row is inflated plainly and bound afterwards with
 * DataBindingUtil.
 */
package com.galtevia.dadepoint.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.galtevia.dadepoint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The first commit's binding classes find every view they need in the written layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
  /**
   * AppTheme is applied so views whose styles need the app's theme attributes inflate as they
   * would in the app.
   */
  private final ContextThemeWrapper ctx =
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
  private final LayoutInflater inflater = LayoutInflater.from(ctx);

  @Test
  public void activityLayoutBindsWithItsRootAsField() {
    ActivityLoginBinding b = ActivityLoginBinding.inflate(inflater);
    assertSame(b.getRoot(), b.rootView);
    assertEquals("登录", b.loginBtn.getText().toString());
    assertSame(b.customSelect, b.privacyAndUser.findViewById(R.id.custom_select));
  }

  @Test
  public void dialogLayoutBindsAndKeepsItsRootFindable() {
    DialogGuideBinding b = DialogGuideBinding.inflate(inflater, new FrameLayout(ctx), false);
    assertSame(b.rl, b.getRoot().findViewById(R.id.rl));
    assertSame(b.headImg, b.rlHelp.findViewById(R.id.headImg));
  }

  @Test
  public void itemDataBindingLayoutCarriesItsTagAndIds() {
    // Plain inflation leaves the data binding tag on the root; bind reads it to pick
    // ItemPointBinding and then clears it, as the next assertions show.
    View row = inflater.inflate(R.layout.item_point, new FrameLayout(ctx), false);
    assertEquals("layout/item_point_0", row.getTag());
    ItemPointBinding b = DataBindingUtil.bind(row);
    assertSame(row, b.getRoot());
    assertNull(row.getTag());
    assertSame(b.recycler, b.llImg.findViewById(R.id.recycler));
    assertEquals("删除", b.tvDeletePoint.getText().toString());
  }
}
