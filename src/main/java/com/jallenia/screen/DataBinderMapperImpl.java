/*
 * Maps Android layout resource ids to view-binding objects for 33 layouts, so an inflated layout
 * can be matched with the binding class that wraps it. A layout id is first turned into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, which checks
 * the view's tag before building the binding. InnerLayoutIdLookup runs the other way, from a tag
 * string to a layout id, and InnerBrLookup turns binding-variable ids into names. Both tables are
 * filled in static blocks when the class loads, so every lookup sees them complete.
 */
package com.jallenia.screen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.screen.databinding.ActivityAboutBindingImpl;
import com.jallenia.screen.databinding.ActivityAddRemoteControlBindingImpl;
import com.jallenia.screen.databinding.ActivityAddSceneBindingImpl;
import com.jallenia.screen.databinding.ActivityChooseSceneBindingImpl;
import com.jallenia.screen.databinding.ActivityEmptyBindingImpl;
import com.jallenia.screen.databinding.ActivityFeedbackBindingImpl;
import com.jallenia.screen.databinding.ActivityMainBindingImpl;
import com.jallenia.screen.databinding.ActivityMatchBindingImpl;
import com.jallenia.screen.databinding.ActivityPermissionSetBindingImpl;
import com.jallenia.screen.databinding.ActivityRedPacketBindingImpl;
import com.jallenia.screen.databinding.ActivityRedPacketRuleBindingImpl;
import com.jallenia.screen.databinding.ActivitySplashBindingImpl;
import com.jallenia.screen.databinding.ActivityTvControlBindingImpl;
import com.jallenia.screen.databinding.ActivityUseHelpBindingImpl;
import com.jallenia.screen.databinding.ActivityWxBindingImpl;
import com.jallenia.screen.databinding.DialogBottomSheetSpeedShareBindingImpl;
import com.jallenia.screen.databinding.DialogConfirmBindingImpl;
import com.jallenia.screen.databinding.DialogEditBindingImpl;
import com.jallenia.screen.databinding.DialogPleaseReadXieyiBindingImpl;
import com.jallenia.screen.databinding.FlowItemLayoutBindingImpl;
import com.jallenia.screen.databinding.FragmentAddRemoteControlBindingImpl;
import com.jallenia.screen.databinding.FragmentAirBindingImpl;
import com.jallenia.screen.databinding.FragmentChooseBrandBindingImpl;
import com.jallenia.screen.databinding.FragmentEmptyBindingImpl;
import com.jallenia.screen.databinding.FragmentFanBindingImpl;
import com.jallenia.screen.databinding.FragmentLampBindingImpl;
import com.jallenia.screen.databinding.FragmentMainBindingImpl;
import com.jallenia.screen.databinding.FragmentMatchAirBindingImpl;
import com.jallenia.screen.databinding.FragmentMatchFanBindingImpl;
import com.jallenia.screen.databinding.FragmentMatchLampBindingImpl;
import com.jallenia.screen.databinding.FragmentMatchTvBindingImpl;
import com.jallenia.screen.databinding.FragmentTvBindingImpl;
import com.jallenia.screen.databinding.FragmentUserBindingImpl;
import com.sqcontrol.assistant.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MessageBuilder;

/**
 * Every override here reads only static tables and keeps no per-instance state. Adding a layout
 * means touching four places that must agree: a new constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag string, and a matching key in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because a SparseIntArray lookup of an unknown key returns 0. A
   * real entry can then never be mistaken for a missing one.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDREMOTECONTROL = 2;

  private static final int LAYOUT_ACTIVITYADDSCENE = 3;

  private static final int LAYOUT_ACTIVITYCHOOSESCENE = 4;

  private static final int LAYOUT_ACTIVITYEMPTY = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMATCH = 8;

  private static final int LAYOUT_ACTIVITYPERMISSIONSET = 9;

  private static final int LAYOUT_ACTIVITYREDPACKET = 10;

  private static final int LAYOUT_ACTIVITYREDPACKETRULE = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYTVCONTROL = 13;

  private static final int LAYOUT_ACTIVITYUSEHELP = 14;

  private static final int LAYOUT_ACTIVITYWX = 15;

  private static final int LAYOUT_DIALOGBOTTOMSHEETSPEEDSHARE = 16;

  private static final int LAYOUT_DIALOGCONFIRM = 17;

  private static final int LAYOUT_DIALOGEDIT = 18;

  private static final int LAYOUT_DIALOGPLEASEREADXIEYI = 19;

  private static final int LAYOUT_FLOWITEMLAYOUT = 20;

  private static final int LAYOUT_FRAGMENTADDREMOTECONTROL = 21;

  private static final int LAYOUT_FRAGMENTAIR = 22;

  private static final int LAYOUT_FRAGMENTCHOOSEBRAND = 23;

  private static final int LAYOUT_FRAGMENTEMPTY = 24;

  private static final int LAYOUT_FRAGMENTFAN = 25;

  private static final int LAYOUT_FRAGMENTLAMP = 26;

  private static final int LAYOUT_FRAGMENTMAIN = 27;

  private static final int LAYOUT_FRAGMENTMATCHAIR = 28;

  private static final int LAYOUT_FRAGMENTMATCHFAN = 29;

  private static final int LAYOUT_FRAGMENTMATCHLAMP = 30;

  private static final int LAYOUT_FRAGMENTMATCHTV = 31;

  private static final int LAYOUT_FRAGMENTTV = 32;

  /**
   * The local ids run 1 through 33 with no gaps or repeats. Each one is the label of exactly one
   * switch case in the single-view getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTUSER = 33;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity of 33
   * equals the number of entries put below, so the array is not resized while the static block
   * fills it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // The static block runs once, at class initialisation, before any method of this class can
    // read the table. Each put pairs one layout resource with its local constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_remote_control, LAYOUT_ACTIVITYADDREMOTECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_scene, LAYOUT_ACTIVITYADDSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_scene, LAYOUT_ACTIVITYCHOOSESCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match, LAYOUT_ACTIVITYMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_set, LAYOUT_ACTIVITYPERMISSIONSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_packet, LAYOUT_ACTIVITYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_packet_rule, LAYOUT_ACTIVITYREDPACKETRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv_control, LAYOUT_ACTIVITYTVCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_help, LAYOUT_ACTIVITYUSEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx, LAYOUT_ACTIVITYWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_speed_share, LAYOUT_DIALOGBOTTOMSHEETSPEEDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_please_read_xieyi, LAYOUT_DIALOGPLEASEREADXIEYI);
    // The flow_item_layout entry follows the same pattern as the activity, dialog and fragment
    // layouts around it, and is looked up the same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_item_layout, LAYOUT_FLOWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_remote_control, LAYOUT_FRAGMENTADDREMOTECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air, LAYOUT_FRAGMENTAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_brand, LAYOUT_FRAGMENTCHOOSEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fan, LAYOUT_FRAGMENTFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lamp, LAYOUT_FRAGMENTLAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_air, LAYOUT_FRAGMENTMATCHAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_fan, LAYOUT_FRAGMENTMATCHFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_lamp, LAYOUT_FRAGMENTMATCHLAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_tv, LAYOUT_FRAGMENTMATCHTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv, LAYOUT_FRAGMENTTV);
    // After this line the table holds 33 entries, one per constant. A layout id outside this set
    // is later looked up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
  }

  /**
   * Builds the binding for a single root view. A layout id with no entry yields null. A known
   * layout with a missing or unexpected tag throws an exception instead of returning.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId has no entry, because no default argument is
    // passed. Example: a layout id never put above gives 0 here and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids that were registered reach the tag check. Zero, and anything not in the table, skip
    // straight to the end.
    if(localizedLayoutId > 0) {
      // The view's tag carries the layout name plus a suffix. It is compared against the expected
      // string of the chosen case.
      final Object tag = view.getTag();
      // An untagged view for a known layout is treated as an error, not as a miss. A
      // RuntimeException is thrown here before the switch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case covers one local id. The case returns a new binding only when the tag equals
      // "layout/<name>_0", and otherwise throws. No case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is placed on the left so equals runs on a non-null String. Comparing it
          // with a tag of another type, such as an Integer, simply gives false.
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(view, component);
          }
          // The message names the expected layout and joins in the tag that was actually received.
          // For example, a tag of "layout/activity_about_1" fails the equals check above and ends
          // up in this exception.
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_about is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYADDREMOTECONTROL: {
          if("layout/activity_add_remote_control_0".equals(tag)) {
            return new ActivityAddRemoteControlBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_add_remote_control is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYADDSCENE: {
          if("layout/activity_add_scene_0".equals(tag)) {
            return new ActivityAddSceneBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_add_scene is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCHOOSESCENE: {
          if("layout/activity_choose_scene_0".equals(tag)) {
            return new ActivityChooseSceneBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_choose_scene is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEMPTY: {
          if("layout/activity_empty_0".equals(tag)) {
            return new ActivityEmptyBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_feedback is invalid. Received: ", tag));
        }
        // The same check-then-construct pattern as above. A view tagged "layout/activity_main_0"
        // paired with R.layout.activity_main produces an ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMATCH: {
          if("layout/activity_match_0".equals(tag)) {
            return new ActivityMatchBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_match is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPERMISSIONSET: {
          if("layout/activity_permission_set_0".equals(tag)) {
            return new ActivityPermissionSetBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_permission_set is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYREDPACKET: {
          if("layout/activity_red_packet_0".equals(tag)) {
            return new ActivityRedPacketBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_red_packet is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYREDPACKETRULE: {
          if("layout/activity_red_packet_rule_0".equals(tag)) {
            return new ActivityRedPacketRuleBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_red_packet_rule is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTVCONTROL: {
          if("layout/activity_tv_control_0".equals(tag)) {
            return new ActivityTvControlBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_tv_control is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYUSEHELP: {
          if("layout/activity_use_help_0".equals(tag)) {
            return new ActivityUseHelpBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_use_help is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWX: {
          if("layout/activity_wx_0".equals(tag)) {
            return new ActivityWxBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_wx is invalid. Received: ", tag));
        }
        // The dialog layouts share the exact rule of the activity cases. Only the expected tag and
        // the binding class change.
        case  LAYOUT_DIALOGBOTTOMSHEETSPEEDSHARE: {
          if("layout/dialog_bottom_sheet_speed_share_0".equals(tag)) {
            return new DialogBottomSheetSpeedShareBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_bottom_sheet_speed_share is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_confirm is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGEDIT: {
          if("layout/dialog_edit_0".equals(tag)) {
            return new DialogEditBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPLEASEREADXIEYI: {
          if("layout/dialog_please_read_xieyi_0".equals(tag)) {
            return new DialogPleaseReadXieyiBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_please_read_xieyi is invalid. Received: ", tag));
        }
        // The flow item layout gets its binding through this same path.
        case  LAYOUT_FLOWITEMLAYOUT: {
          if("layout/flow_item_layout_0".equals(tag)) {
            return new FlowItemLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for flow_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDREMOTECONTROL: {
          if("layout/fragment_add_remote_control_0".equals(tag)) {
            return new FragmentAddRemoteControlBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_add_remote_control is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAIR: {
          if("layout/fragment_air_0".equals(tag)) {
            return new FragmentAirBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_air is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHOOSEBRAND: {
          if("layout/fragment_choose_brand_0".equals(tag)) {
            return new FragmentChooseBrandBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_choose_brand is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAN: {
          if("layout/fragment_fan_0".equals(tag)) {
            return new FragmentFanBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_fan is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLAMP: {
          if("layout/fragment_lamp_0".equals(tag)) {
            return new FragmentLampBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_lamp is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_main is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMATCHAIR: {
          if("layout/fragment_match_air_0".equals(tag)) {
            return new FragmentMatchAirBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_match_air is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMATCHFAN: {
          if("layout/fragment_match_fan_0".equals(tag)) {
            return new FragmentMatchFanBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_match_fan is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMATCHLAMP: {
          if("layout/fragment_match_lamp_0".equals(tag)) {
            return new FragmentMatchLampBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_match_lamp is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMATCHTV: {
          if("layout/fragment_match_tv_0".equals(tag)) {
            return new FragmentMatchTvBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_match_tv is invalid. Received: ", tag));
        }
        // Worked example: R.layout.fragment_tv looks up local id 32 and lands here. The tag
        // "layout/fragment_tv_0" then returns a FragmentTvBindingImpl. The tag
        // "layout/fragment_tv_1" throws IllegalArgumentException instead.
        case  LAYOUT_FRAGMENTTV: {
          if("layout/fragment_tv_0".equals(tag)) {
            return new FragmentTvBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_tv is invalid. Received: ", tag));
        }
        // The last local id, 33. Its case follows the same rule as every earlier one.
        case  LAYOUT_FRAGMENTUSER: {
          if("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(view, component);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_user is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is unknown, meaning the lookup gave 0. A known layout always
    // either returns a binding or throws from its case.
    return null;
  }

  /**
   * Overload for layouts whose root is handed over as several views, instead of one.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array returns null at once. This happens before any lookup, so
    // indexing views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layout-id-to-local-id table as the single-view overload. Unknown ids again
    // come back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining elements of the array are not inspected
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws, just as in the single-view case.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether or not the layout id is known.
    return null;
  }

  /**
   * Turns a view tag back into an R.layout id using InnerLayoutIdLookup. It returns 0 for a null
   * tag or an unrecognised one.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Checked first, before the HashMap lookup. A null tag therefore returns 0 without a query.
    if (tag == null) {
      return 0;
    }
    // The keys are exactly the tag strings the switch above expects. So "layout/fragment_user_0"
    // gives R.layout.fragment_user, and a string that differs only in its suffix gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key comes back as a null Integer. It is mapped to 0 here, so the ternary never
    // unboxes null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id. The only entry is id 0, which maps to "_all".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key with no entry, so any localId other than 0 gives null
    // to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that the data-binding runtime should consult together with this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the library's base-adapter mapper is created on every call, not cached.
    // The result list is also a new ArrayList each time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table that convertBrIdToString reads. The table is filled once when this
   * nested class is initialised.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 1 matches the one entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, and "_all" is its name. Every other id has no entry in this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table for getLayoutId, mapping each tag string to its R.layout id. It holds the same
   * 33 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The initial capacity is 33, equal to the number of puts below. HashMap rounds capacity up to
     * a power of two and resizes once its load factor is passed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key repeats the tag literal of the matching switch case in getDataBinder. If the two
      // disagree, getLayoutId and getDataBinder stop agreeing on which tag belongs to a layout.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_remote_control_0", R.layout.activity_add_remote_control);
      sKeys.put("layout/activity_add_scene_0", R.layout.activity_add_scene);
      sKeys.put("layout/activity_choose_scene_0", R.layout.activity_choose_scene);
      sKeys.put("layout/activity_empty_0", R.layout.activity_empty);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_match_0", R.layout.activity_match);
      sKeys.put("layout/activity_permission_set_0", R.layout.activity_permission_set);
      sKeys.put("layout/activity_red_packet_0", R.layout.activity_red_packet);
      sKeys.put("layout/activity_red_packet_rule_0", R.layout.activity_red_packet_rule);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tv_control_0", R.layout.activity_tv_control);
      sKeys.put("layout/activity_use_help_0", R.layout.activity_use_help);
      sKeys.put("layout/activity_wx_0", R.layout.activity_wx);
      sKeys.put("layout/dialog_bottom_sheet_speed_share_0", R.layout.dialog_bottom_sheet_speed_share);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_edit_0", R.layout.dialog_edit);
      sKeys.put("layout/dialog_please_read_xieyi_0", R.layout.dialog_please_read_xieyi);
      sKeys.put("layout/flow_item_layout_0", R.layout.flow_item_layout);
      sKeys.put("layout/fragment_add_remote_control_0", R.layout.fragment_add_remote_control);
      sKeys.put("layout/fragment_air_0", R.layout.fragment_air);
      sKeys.put("layout/fragment_choose_brand_0", R.layout.fragment_choose_brand);
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
      sKeys.put("layout/fragment_fan_0", R.layout.fragment_fan);
      sKeys.put("layout/fragment_lamp_0", R.layout.fragment_lamp);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_match_air_0", R.layout.fragment_match_air);
      sKeys.put("layout/fragment_match_fan_0", R.layout.fragment_match_fan);
      sKeys.put("layout/fragment_match_lamp_0", R.layout.fragment_match_lamp);
      sKeys.put("layout/fragment_match_tv_0", R.layout.fragment_match_tv);
      sKeys.put("layout/fragment_tv_0", R.layout.fragment_tv);
      // The last key ends the 33 entries. A layout added elsewhere without a line here makes
      // getLayoutId return 0 for its tag.
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
    }
  }
}
