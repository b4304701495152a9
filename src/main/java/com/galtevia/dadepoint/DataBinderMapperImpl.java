/*
 * Resolves data-binding objects for this module's layouts. A layout resource id is first turned
 * into a dense local id from 1 to 31. The root view's tag is then checked against the one tag
 * string that layout accepts, and on a match the matching binding class is constructed. The
 * reverse direction (tag string to resource id) and the variable-id-to-name table are served by
 * two nested lookup classes, filled once in static initializers and only read afterwards. Layouts
 * this mapper does not know yield null or 0, and collectDependencies supplies the further mappers
 * handed back alongside this one.
 */
package com.galtevia.dadepoint;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtevia.dadepoint.databinding.DialogNearbyPoiBindingImpl;
import com.galtevia.dadepoint.databinding.ItemAttentHelpBindingImpl;
import com.galtevia.dadepoint.databinding.ItemBalanceBindingImpl;
import com.galtevia.dadepoint.databinding.ItemDriverRankBindingImpl;
import com.galtevia.dadepoint.databinding.ItemFeedbackBindingImpl;
import com.galtevia.dadepoint.databinding.ItemFeedbackTypeBindingImpl;
import com.galtevia.dadepoint.databinding.ItemFilterBindingImpl;
import com.galtevia.dadepoint.databinding.ItemGroupManagerBindingImpl;
import com.galtevia.dadepoint.databinding.ItemGroupTagsBindingImpl;
import com.galtevia.dadepoint.databinding.ItemHelpSecondBindingImpl;
import com.galtevia.dadepoint.databinding.ItemHelpTitleBindingImpl;
import com.galtevia.dadepoint.databinding.ItemImgBindingImpl;
import com.galtevia.dadepoint.databinding.ItemLiushuiRecordBindingImpl;
import com.galtevia.dadepoint.databinding.ItemMatchPropBindingImpl;
import com.galtevia.dadepoint.databinding.ItemNoticeMessageBindingImpl;
import com.galtevia.dadepoint.databinding.ItemPointBindingImpl;
import com.galtevia.dadepoint.databinding.ItemPointCollectBindingImpl;
import com.galtevia.dadepoint.databinding.ItemPointEvaluateBindingImpl;
import com.galtevia.dadepoint.databinding.ItemPropBindingImpl;
import com.galtevia.dadepoint.databinding.ItemPropBuyRecordBindingImpl;
import com.galtevia.dadepoint.databinding.ItemRankBindingImpl;
import com.galtevia.dadepoint.databinding.ItemRechargeBindingImpl;
import com.galtevia.dadepoint.databinding.ItemSearchBindingImpl;
import com.galtevia.dadepoint.databinding.ItemSearchHistoryBindingImpl;
import com.galtevia.dadepoint.databinding.ItemShareRecordBindingImpl;
import com.galtevia.dadepoint.databinding.ItemTagsBindingImpl;
import com.galtevia.dadepoint.databinding.ItemTeamMemberBindingImpl;
import com.galtevia.dadepoint.databinding.ItemTextBindingImpl;
import com.galtevia.dadepoint.databinding.ItemUserBindingImpl;
import com.galtevia.dadepoint.databinding.ItemVipOptionBindingImpl;
import com.galtevia.dadepoint.databinding.SelectImageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table it reads is static and filled during class initialization,
 * so all instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not one of these layouts", so a constant equal to 0 could never
   * reach its case.
   */
  private static final int LAYOUT_DIALOGNEARBYPOI = 1;

  private static final int LAYOUT_ITEMATTENTHELP = 2;

  private static final int LAYOUT_ITEMBALANCE = 3;

  private static final int LAYOUT_ITEMDRIVERRANK = 4;

  private static final int LAYOUT_ITEMFEEDBACK = 5;

  private static final int LAYOUT_ITEMFEEDBACKTYPE = 6;

  private static final int LAYOUT_ITEMFILTER = 7;

  private static final int LAYOUT_ITEMGROUPMANAGER = 8;

  private static final int LAYOUT_ITEMGROUPTAGS = 9;

  private static final int LAYOUT_ITEMHELPSECOND = 10;

  private static final int LAYOUT_ITEMHELPTITLE = 11;

  private static final int LAYOUT_ITEMIMG = 12;

  private static final int LAYOUT_ITEMLIUSHUIRECORD = 13;

  private static final int LAYOUT_ITEMMATCHPROP = 14;

  private static final int LAYOUT_ITEMNOTICEMESSAGE = 15;

  private static final int LAYOUT_ITEMPOINT = 16;

  private static final int LAYOUT_ITEMPOINTCOLLECT = 17;

  private static final int LAYOUT_ITEMPOINTEVALUATE = 18;

  private static final int LAYOUT_ITEMPROP = 19;

  private static final int LAYOUT_ITEMPROPBUYRECORD = 20;

  private static final int LAYOUT_ITEMRANK = 21;

  private static final int LAYOUT_ITEMRECHARGE = 22;

  private static final int LAYOUT_ITEMSEARCH = 23;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 24;

  private static final int LAYOUT_ITEMSHARERECORD = 25;

  private static final int LAYOUT_ITEMTAGS = 26;

  private static final int LAYOUT_ITEMTEAMMEMBER = 27;

  private static final int LAYOUT_ITEMTEXT = 28;

  private static final int LAYOUT_ITEMUSER = 29;

  private static final int LAYOUT_ITEMVIPOPTION = 30;

  /**
   * Highest local id; it equals the number of layouts and the capacity given to both lookup
   * tables.
   */
  private static final int LAYOUT_SELECTIMAGEITEM = 31;

  /**
   * Maps each R.layout id to its local constant and is sized for the 31 entries put below. A new
   * layout needs an entry here, a constant, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs a layout resource with the constant of the same name; two layouts sharing one
    // constant would both land in one switch case, and one of them would then fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nearby_poi, LAYOUT_DIALOGNEARBYPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attent_help, LAYOUT_ITEMATTENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance, LAYOUT_ITEMBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_rank, LAYOUT_ITEMDRIVERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_type, LAYOUT_ITEMFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_manager, LAYOUT_ITEMGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_tags, LAYOUT_ITEMGROUPTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_second, LAYOUT_ITEMHELPSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_title, LAYOUT_ITEMHELPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_liushui_record, LAYOUT_ITEMLIUSHUIRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_prop, LAYOUT_ITEMMATCHPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_message, LAYOUT_ITEMNOTICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point, LAYOUT_ITEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_collect, LAYOUT_ITEMPOINTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_evaluate, LAYOUT_ITEMPOINTEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prop, LAYOUT_ITEMPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prop_buy_record, LAYOUT_ITEMPROPBUYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank, LAYOUT_ITEMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_record, LAYOUT_ITEMSHARERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tags, LAYOUT_ITEMTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_member, LAYOUT_ITEMTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_option, LAYOUT_ITEMVIPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_image_item, LAYOUT_SELECTIMAGEITEM);
  }

  /**
   * Builds the binding for a single root view. The layout id picks the case, and the tag only
   * confirms the view: it must equal the one string that case accepts, which ends in _0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids absent from the table come back as 0 and skip straight to the null return; a positive
    // value means one of the 31 known layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view for a foreign layout
      // still returns null rather than throwing.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException here, while a present but mismatched tag
      // raises IllegalArgumentException inside its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: R.layout.item_rank looks up to 21, so case LAYOUT_ITEMRANK runs. A tag of
      // "layout/item_rank_0" returns a new ItemRankBindingImpl, and any other tag, such as
      // "layout/item_rank_1", throws with the received value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGNEARBYPOI: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw instead of causing a ClassCastException.
          if ("layout/dialog_nearby_poi_0".equals(tag)) {
            return new DialogNearbyPoiBindingImpl(component, view);
          }
          // Throwing here, rather than breaking to the null return, keeps a view tagged for
          // another layout from being quietly reported as unsupported.
          throw new IllegalArgumentException("The tag for dialog_nearby_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENTHELP: {
          if ("layout/item_attent_help_0".equals(tag)) {
            return new ItemAttentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attent_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBALANCE: {
          if ("layout/item_balance_0".equals(tag)) {
            return new ItemBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERRANK: {
          if ("layout/item_driver_rank_0".equals(tag)) {
            return new ItemDriverRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACK: {
          if ("layout/item_feedback_0".equals(tag)) {
            return new ItemFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKTYPE: {
          if ("layout/item_feedback_type_0".equals(tag)) {
            return new ItemFeedbackTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) {
            return new ItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPMANAGER: {
          if ("layout/item_group_manager_0".equals(tag)) {
            return new ItemGroupManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPTAGS: {
          if ("layout/item_group_tags_0".equals(tag)) {
            return new ItemGroupTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPSECOND: {
          if ("layout/item_help_second_0".equals(tag)) {
            return new ItemHelpSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPTITLE: {
          if ("layout/item_help_title_0".equals(tag)) {
            return new ItemHelpTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMG: {
          if ("layout/item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIUSHUIRECORD: {
          if ("layout/item_liushui_record_0".equals(tag)) {
            return new ItemLiushuiRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_liushui_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHPROP: {
          if ("layout/item_match_prop_0".equals(tag)) {
            return new ItemMatchPropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_prop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEMESSAGE: {
          if ("layout/item_notice_message_0".equals(tag)) {
            return new ItemNoticeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINT: {
          if ("layout/item_point_0".equals(tag)) {
            return new ItemPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTCOLLECT: {
          if ("layout/item_point_collect_0".equals(tag)) {
            return new ItemPointCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTEVALUATE: {
          if ("layout/item_point_evaluate_0".equals(tag)) {
            return new ItemPointEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROP: {
          if ("layout/item_prop_0".equals(tag)) {
            return new ItemPropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPBUYRECORD: {
          if ("layout/item_prop_buy_record_0".equals(tag)) {
            return new ItemPropBuyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prop_buy_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANK: {
          if ("layout/item_rank_0".equals(tag)) {
            return new ItemRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGE: {
          if ("layout/item_recharge_0".equals(tag)) {
            return new ItemRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARERECORD: {
          if ("layout/item_share_record_0".equals(tag)) {
            return new ItemShareRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGS: {
          if ("layout/item_tags_0".equals(tag)) {
            return new ItemTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMMEMBER: {
          if ("layout/item_team_member_0".equals(tag)) {
            return new ItemTeamMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSER: {
          if ("layout/item_user_0".equals(tag)) {
            return new ItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPOPTION: {
          if ("layout/item_vip_option_0".equals(tag)) {
            return new ItemVipOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_option is invalid. Received: " + tag);
        }
        // Last case. The switch has no default, but every value put in the lookup table has a
        // case, so each known id returns or throws before leaving it.
        case  LAYOUT_SELECTIMAGEITEM: {
          if ("layout/select_image_item_0".equals(tag)) {
            return new SelectImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_image_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table.
    return null;
  }

  /**
   * Multi-root variant. For a layout this mapper knows it still requires the first view to carry a
   * tag, but every path then returns null, so no binding is built from several roots here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes first so that views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is examined; the remaining views are never read.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts both end here once the tag check passes.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as "layout/item_text_0" into
   * R.layout.item_text. Returns 0 for a null or unrecognised tag, the same 0-means-absent rule the
   * SparseIntArray uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, so the 31-entry map is
    // built only once getLayoutId or another reader first needs it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a miss returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id back into its name. The table holds only id 0, mapped to "_all" to
   * match BR._all. Any other id gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module builds on. A fresh list is built on each call,
   * with capacity 3 for the three entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are required because all three classes share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.elvora.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder: its table is created on the first access to sKeys, not when the outer class
   * loads, so callers that never convert ids never build it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 must stay in step with BR._all, which is also 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Second static holder, keyed by tag string. Its keys are the same 31 tag strings the switch in
   * getDataBinder compares against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each value is the layout whose case accepts the key. For example,
      // getLayoutId("layout/dialog_nearby_poi_0") yields R.layout.dialog_nearby_poi, which the
      // first lookup table turns into local id 1.
      sKeys.put("layout/dialog_nearby_poi_0", R.layout.dialog_nearby_poi);
      sKeys.put("layout/item_attent_help_0", R.layout.item_attent_help);
      sKeys.put("layout/item_balance_0", R.layout.item_balance);
      sKeys.put("layout/item_driver_rank_0", R.layout.item_driver_rank);
      sKeys.put("layout/item_feedback_0", R.layout.item_feedback);
      sKeys.put("layout/item_feedback_type_0", R.layout.item_feedback_type);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_group_manager_0", R.layout.item_group_manager);
      sKeys.put("layout/item_group_tags_0", R.layout.item_group_tags);
      sKeys.put("layout/item_help_second_0", R.layout.item_help_second);
      sKeys.put("layout/item_help_title_0", R.layout.item_help_title);
      sKeys.put("layout/item_img_0", R.layout.item_img);
      sKeys.put("layout/item_liushui_record_0", R.layout.item_liushui_record);
      sKeys.put("layout/item_match_prop_0", R.layout.item_match_prop);
      sKeys.put("layout/item_notice_message_0", R.layout.item_notice_message);
      sKeys.put("layout/item_point_0", R.layout.item_point);
      sKeys.put("layout/item_point_collect_0", R.layout.item_point_collect);
      sKeys.put("layout/item_point_evaluate_0", R.layout.item_point_evaluate);
      sKeys.put("layout/item_prop_0", R.layout.item_prop);
      sKeys.put("layout/item_prop_buy_record_0", R.layout.item_prop_buy_record);
      sKeys.put("layout/item_rank_0", R.layout.item_rank);
      sKeys.put("layout/item_recharge_0", R.layout.item_recharge);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_share_record_0", R.layout.item_share_record);
      sKeys.put("layout/item_tags_0", R.layout.item_tags);
      sKeys.put("layout/item_team_member_0", R.layout.item_team_member);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_user_0", R.layout.item_user);
      sKeys.put("layout/item_vip_option_0", R.layout.item_vip_option);
      // Last entry; the map holds 31 pairs, one per local constant.
      sKeys.put("layout/select_image_item_0", R.layout.select_image_item);
    }
  }
}
