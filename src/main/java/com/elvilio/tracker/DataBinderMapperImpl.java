/*
 * Maps layout resources to their data binding classes. INTERNAL_LAYOUT_ID_LOOKUP turns a layout
 * resource id into a local id from 1 to 16. getDataBinder switches on that local id and builds the
 * matching BindingImpl, but only after checking that the root view's tag names the same layout.
 * InnerLayoutIdLookup gives the reverse path, from a tag string back to the resource id.
 * InnerBrLookup turns binding ids 0 to 9 into property names. To add a layout, a new constant, a
 * lookup entry, a switch case and a tag entry are all needed, or the layout resolves in one
 * direction only.
 */
package com.elvilio.tracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvilio.tracker.databinding.ActivityMainBindingImpl;
import com.elvilio.tracker.databinding.FragmentConfirmPhoneBindingImpl;
import com.elvilio.tracker.databinding.FragmentErrorBindingImpl;
import com.elvilio.tracker.databinding.FragmentHistoryBindingImpl;
import com.elvilio.tracker.databinding.FragmentInputPhoneBindingImpl;
import com.elvilio.tracker.databinding.FragmentInviteAnswerBindingImpl;
import com.elvilio.tracker.databinding.FragmentLogLocationBindingImpl;
import com.elvilio.tracker.databinding.FragmentMapBindingImpl;
import com.elvilio.tracker.databinding.FragmentTrackerInfoBindingImpl;
import com.elvilio.tracker.databinding.FragmentWaitConfigBindingImpl;
import com.elvilio.tracker.databinding.FragmentWaitInviteBindingImpl;
import com.elvilio.tracker.databinding.InAppDisclosurePermissionBindingImpl;
import com.elvilio.tracker.databinding.ItemInfoDeviceCardBindingImpl;
import com.elvilio.tracker.databinding.ItemLocationLogBindingImpl;
import com.elvilio.tracker.databinding.SettingFragmentBindingImpl;
import com.elvilio.tracker.databinding.ViewErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and stay distinct, because SparseIntArray.get returns 0 for a missing
   * key. A constant of 0 could not be told apart from an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTCONFIRMPHONE = 2;

  private static final int LAYOUT_FRAGMENTERROR = 3;

  private static final int LAYOUT_FRAGMENTHISTORY = 4;

  private static final int LAYOUT_FRAGMENTINPUTPHONE = 5;

  private static final int LAYOUT_FRAGMENTINVITEANSWER = 6;

  private static final int LAYOUT_FRAGMENTLOGLOCATION = 7;

  private static final int LAYOUT_FRAGMENTMAP = 8;

  private static final int LAYOUT_FRAGMENTTRACKERINFO = 9;

  private static final int LAYOUT_FRAGMENTWAITCONFIG = 10;

  private static final int LAYOUT_FRAGMENTWAITINVITE = 11;

  private static final int LAYOUT_INAPPDISCLOSUREPERMISSION = 12;

  private static final int LAYOUT_ITEMINFODEVICECARD = 13;

  private static final int LAYOUT_ITEMLOCATIONLOG = 14;

  private static final int LAYOUT_SETTINGFRAGMENT = 15;

  private static final int LAYOUT_VIEWERROR = 16;

  /**
   * Sized for the 16 entries below. It is filled once, when the class is initialized, and only
   * read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each R.layout id is paired with its local constant; a layout left out here is never handled
    // by the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_phone, LAYOUT_FRAGMENTCONFIRMPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error, LAYOUT_FRAGMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_phone, LAYOUT_FRAGMENTINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_answer, LAYOUT_FRAGMENTINVITEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_location, LAYOUT_FRAGMENTLOGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker_info, LAYOUT_FRAGMENTTRACKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_config, LAYOUT_FRAGMENTWAITCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_invite, LAYOUT_FRAGMENTWAITINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_app_disclosure_permission, LAYOUT_INAPPDISCLOSUREPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_device_card, LAYOUT_ITEMINFODEVICECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_log, LAYOUT_ITEMLOCATIONLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error, LAYOUT_VIEWERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_map gives 8 (LAYOUT_FRAGMENTMAP), while a layout from outside
    // this table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout with no entry skips the tag checks entirely and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error instead of being passed
      // over.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string listed for its layout. For example, local id 8
      // with tag "layout/fragment_map_0" builds FragmentMapBindingImpl. Any other tag throws
      // IllegalArgumentException, and the message includes the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPHONE: {
          if ("layout/fragment_confirm_phone_0".equals(tag)) {
            return new FragmentConfirmPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERROR: {
          if ("layout/fragment_error_0".equals(tag)) {
            return new FragmentErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTPHONE: {
          if ("layout/fragment_input_phone_0".equals(tag)) {
            return new FragmentInputPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEANSWER: {
          if ("layout/fragment_invite_answer_0".equals(tag)) {
            return new FragmentInviteAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGLOCATION: {
          if ("layout/fragment_log_location_0".equals(tag)) {
            return new FragmentLogLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKERINFO: {
          if ("layout/fragment_tracker_info_0".equals(tag)) {
            return new FragmentTrackerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracker_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAITCONFIG: {
          if ("layout/fragment_wait_config_0".equals(tag)) {
            return new FragmentWaitConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wait_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAITINVITE: {
          if ("layout/fragment_wait_invite_0".equals(tag)) {
            return new FragmentWaitInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wait_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_INAPPDISCLOSUREPERMISSION: {
          if ("layout/in_app_disclosure_permission_0".equals(tag)) {
            return new InAppDisclosurePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_app_disclosure_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFODEVICECARD: {
          if ("layout/item_info_device_card_0".equals(tag)) {
            return new ItemInfoDeviceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_device_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONLOG: {
          if ("layout/item_location_log_0".equals(tag)) {
            return new ItemLocationLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_log is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENT: {
          if ("layout/setting_fragment_0".equals(tag)) {
            return new SettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERROR: {
          if ("layout/view_error_0".equals(tag)) {
            return new ViewErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles the case of several root views. A null or empty array returns null before any lookup
   * is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked for null. The method then returns
    // null, because no layout in this table has a case that builds from several roots.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag check, turning a tag string into a layout resource id. For
   * example, "layout/view_error_0" gives R.layout.view_error. A null tag or an unknown tag gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing; unboxing a missing key directly would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id. For example, 4 gives "location" and 9 gives
   * "syncInfo". Ids outside 0 to 9 return null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list holds exactly one mapper, the base adapters mapper from the data binding library; a
   * new list is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is built the first time convertBrIdToString reads sKeys, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Keys run from 0 to 9 with no gaps, which matches the capacity of 10 given above.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountName");
      sKeys.put(2, "isTrackerEnabled");
      sKeys.put(3, "loading");
      sKeys.put(4, "location");
      sKeys.put(5, "phone");
      sKeys.put(6, "request");
      sKeys.put(7, "selectedDate");
      sKeys.put(8, "settings");
      sKeys.put(9, "syncInfo");
    }
  }

  /**
   * Built lazily on first access, like InnerBrLookup. Its 16 tag strings must match the strings
   * the switch in getDataBinder checks, so that tag-to-id and id-to-tag lookups agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_main_0", com.elvilio.tracker.R.layout.activity_main);
      sKeys.put("layout/fragment_confirm_phone_0", com.elvilio.tracker.R.layout.fragment_confirm_phone);
      sKeys.put("layout/fragment_error_0", com.elvilio.tracker.R.layout.fragment_error);
      sKeys.put("layout/fragment_history_0", com.elvilio.tracker.R.layout.fragment_history);
      sKeys.put("layout/fragment_input_phone_0", com.elvilio.tracker.R.layout.fragment_input_phone);
      sKeys.put("layout/fragment_invite_answer_0", com.elvilio.tracker.R.layout.fragment_invite_answer);
      sKeys.put("layout/fragment_log_location_0", com.elvilio.tracker.R.layout.fragment_log_location);
      sKeys.put("layout/fragment_map_0", com.elvilio.tracker.R.layout.fragment_map);
      sKeys.put("layout/fragment_tracker_info_0", com.elvilio.tracker.R.layout.fragment_tracker_info);
      sKeys.put("layout/fragment_wait_config_0", com.elvilio.tracker.R.layout.fragment_wait_config);
      sKeys.put("layout/fragment_wait_invite_0", com.elvilio.tracker.R.layout.fragment_wait_invite);
      sKeys.put("layout/in_app_disclosure_permission_0", com.elvilio.tracker.R.layout.in_app_disclosure_permission);
      sKeys.put("layout/item_info_device_card_0", com.elvilio.tracker.R.layout.item_info_device_card);
      sKeys.put("layout/item_location_log_0", com.elvilio.tracker.R.layout.item_location_log);
      sKeys.put("layout/setting_fragment_0", com.elvilio.tracker.R.layout.setting_fragment);
      sKeys.put("layout/view_error_0", com.elvilio.tracker.R.layout.view_error);
    }
  }
}
