/*
 * Maps layout resource ids and view tags to the binding classes that data binding builds for each
 * layout, and maps binding variable ids to their names. A call passes a layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to get a small internal number, and a switch on that number picks the
 * one binding class whose expected tag matches the root view's tag. getLayoutId runs the other
 * way, from a tag string back to the layout resource id, using the same tag strings the switch
 * checks. The three lookup tables are static and filled once, when the class is first loaded, and
 * are only read after that.
 */
package com.renvonex.the_chefz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvonex.the_chefz.databinding.ContactDriverBottomSheetBindingImpl;
import com.renvonex.the_chefz.databinding.DialogCallDriverBindingImpl;
import com.renvonex.the_chefz.databinding.DialogLoginFirstBindingImpl;
import com.renvonex.the_chefz.databinding.DialogNotSeenOrderBindingImpl;
import com.renvonex.the_chefz.databinding.DonationBottomSheetBindingImpl;
import com.renvonex.the_chefz.databinding.FragmentAddNoteBottomSheetBindingImpl;
import com.renvonex.the_chefz.databinding.FragmentChangeLanguageBindingImpl;
import com.renvonex.the_chefz.databinding.FragmentOrderDetailBBindingImpl;
import com.renvonex.the_chefz.databinding.FragmentOrderDetailBindingImpl;
import com.renvonex.the_chefz.databinding.FragmentReservationListHomBindingImpl;
import com.renvonex.the_chefz.databinding.ItemNotSeenOrderBindingImpl;
import com.renvonex.the_chefz.databinding.ItemOrderCustomOptionBindingImpl;
import com.renvonex.the_chefz.databinding.ItemOrderStatusBindingImpl;
import com.renvonex.the_chefz.databinding.ItemOrderStatusBottomBindingImpl;
import com.renvonex.the_chefz.databinding.ItemOrderStatusGiftAcceptedBindingImpl;
import com.renvonex.the_chefz.databinding.ItemOrderStatusNotGiftAcceptedBindingImpl;
import com.renvonex.the_chefz.databinding.ItemOrderStatusPickupSuccessBindingImpl;
import com.renvonex.the_chefz.databinding.ItemOrderStatusStartBindingImpl;
import com.renvonex.the_chefz.databinding.ListItemDishBindingImpl;
import com.renvonex.the_chefz.databinding.ListItemHomeCuisineBindingImpl;
import com.renvonex.the_chefz.databinding.PickupDetailsBottomSheetBindingImpl;
import com.renvonex.the_chefz.databinding.PromocodeInfoBottomSheetBindingImpl;
import com.renvonex.the_chefz.databinding.PromotionInfoBottomSheetBindingImpl;
import com.renvonex.the_chefz.databinding.RedeemBottomSheetBindingImpl;
import com.renvonex.the_chefz.databinding.RowGroupCustomerOptionBindingImpl;
import com.renvonex.the_chefz.databinding.ServiceFeeBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 26 layouts listed here appears in three places that must agree: an internal number
 * constant, a put in each of the two lookup tables, and a case in the single-view getDataBinder.
 * Adding or removing a layout means changing all of them together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 26 with no gaps and no repeats. 0 is left unused on purpose,
   * because the lookup returns 0 for an unknown key and getDataBinder reads 0 as "not one of these
   * layouts".
   */
  private static final int LAYOUT_CONTACTDRIVERBOTTOMSHEET = 1;

  private static final int LAYOUT_DIALOGCALLDRIVER = 2;

  private static final int LAYOUT_DIALOGLOGINFIRST = 3;

  private static final int LAYOUT_DIALOGNOTSEENORDER = 4;

  private static final int LAYOUT_DONATIONBOTTOMSHEET = 5;

  private static final int LAYOUT_FRAGMENTADDNOTEBOTTOMSHEET = 6;

  private static final int LAYOUT_FRAGMENTCHANGELANGUAGE = 7;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 8;

  private static final int LAYOUT_FRAGMENTORDERDETAILB = 9;

  private static final int LAYOUT_FRAGMENTRESERVATIONLISTHOM = 10;

  private static final int LAYOUT_ITEMNOTSEENORDER = 11;

  private static final int LAYOUT_ITEMORDERCUSTOMOPTION = 12;

  private static final int LAYOUT_ITEMORDERSTATUS = 13;

  private static final int LAYOUT_ITEMORDERSTATUSBOTTOM = 14;

  private static final int LAYOUT_ITEMORDERSTATUSGIFTACCEPTED = 15;

  private static final int LAYOUT_ITEMORDERSTATUSNOTGIFTACCEPTED = 16;

  private static final int LAYOUT_ITEMORDERSTATUSPICKUPSUCCESS = 17;

  private static final int LAYOUT_ITEMORDERSTATUSSTART = 18;

  private static final int LAYOUT_LISTITEMDISH = 19;

  private static final int LAYOUT_LISTITEMHOMECUISINE = 20;

  private static final int LAYOUT_PICKUPDETAILSBOTTOMSHEET = 21;

  private static final int LAYOUT_PROMOCODEINFOBOTTOMSHEET = 22;

  private static final int LAYOUT_PROMOTIONINFOBOTTOMSHEET = 23;

  private static final int LAYOUT_REDEEMBOTTOMSHEET = 24;

  private static final int LAYOUT_ROWGROUPCUSTOMEROPTION = 25;

  private static final int LAYOUT_SERVICEFEEBOTTOMSHEET = 26;

  /**
   * Turns a layout resource id (R.layout.*) into one of the internal numbers above. The initial
   * capacity of 26 matches the number of puts in the static block, so filling it should not force
   * a resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Keys are resource ids and values are internal numbers. If two layouts were given the same
    // internal number, the switch would send both to the first matching case, and the second
    // layout's tag check would always fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_driver_bottom_sheet, LAYOUT_CONTACTDRIVERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_driver, LAYOUT_DIALOGCALLDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_first, LAYOUT_DIALOGLOGINFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_seen_order, LAYOUT_DIALOGNOTSEENORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donation_bottom_sheet, LAYOUT_DONATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_note_bottom_sheet, LAYOUT_FRAGMENTADDNOTEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_language, LAYOUT_FRAGMENTCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail_b, LAYOUT_FRAGMENTORDERDETAILB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_list_hom, LAYOUT_FRAGMENTRESERVATIONLISTHOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_not_seen_order, LAYOUT_ITEMNOTSEENORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_custom_option, LAYOUT_ITEMORDERCUSTOMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_status, LAYOUT_ITEMORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_status_bottom, LAYOUT_ITEMORDERSTATUSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_status_gift_accepted, LAYOUT_ITEMORDERSTATUSGIFTACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_status_not_gift_accepted, LAYOUT_ITEMORDERSTATUSNOTGIFTACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_status_pickup_success, LAYOUT_ITEMORDERSTATUSPICKUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_status_start, LAYOUT_ITEMORDERSTATUSSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_dish, LAYOUT_LISTITEMDISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_cuisine, LAYOUT_LISTITEMHOMECUISINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickup_details_bottom_sheet, LAYOUT_PICKUPDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promocode_info_bottom_sheet, LAYOUT_PROMOCODEINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_info_bottom_sheet, LAYOUT_PROMOTIONINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_bottom_sheet, LAYOUT_REDEEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_group_customer_option, LAYOUT_ROWGROUPCUSTOMEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_fee_bottom_sheet, LAYOUT_SERVICEFEEBOTTOMSHEET);
  }

  /**
   * Builds the binding for a single root view in three steps: look up the internal number, require
   * a tag on the view, then check that the tag names the same layout. It returns null only when
   * layoutId is not in the table. A known layout either yields a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Any layout id not registered above therefore
    // comes back as 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so an unrelated view
      // with no tag still gets null rather than an exception.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than as "not
      // ours". The cases below could not tell which variant of the layout was inflated without a
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string, using equals on the string literal so
      // that a non-String tag just fails the match. For example, R.layout.dialog_call_driver gives
      // 2 and reaches LAYOUT_DIALOGCALLDRIVER. With the tag "layout/dialog_call_driver_0" that
      // case returns a DialogCallDriverBindingImpl, and with any other tag it throws.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTACTDRIVERBOTTOMSHEET: {
          // The binding is constructed only after the tag matches, so a view that belongs to a
          // different layout never reaches the wrong binding constructor.
          if ("layout/contact_driver_bottom_sheet_0".equals(tag)) {
            return new ContactDriverBottomSheetBindingImpl(component, view);
          }
          // The message contains the received tag, which shows which layout the view actually came
          // from when a layout id and a view are paired up wrongly.
          throw new IllegalArgumentException("The tag for contact_driver_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALLDRIVER: {
          if ("layout/dialog_call_driver_0".equals(tag)) {
            return new DialogCallDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINFIRST: {
          if ("layout/dialog_login_first_0".equals(tag)) {
            return new DialogLoginFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_first is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTSEENORDER: {
          if ("layout/dialog_not_seen_order_0".equals(tag)) {
            return new DialogNotSeenOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_seen_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DONATIONBOTTOMSHEET: {
          if ("layout/donation_bottom_sheet_0".equals(tag)) {
            return new DonationBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for donation_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNOTEBOTTOMSHEET: {
          if ("layout/fragment_add_note_bottom_sheet_0".equals(tag)) {
            return new FragmentAddNoteBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_note_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGELANGUAGE: {
          if ("layout/fragment_change_language_0".equals(tag)) {
            return new FragmentChangeLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            return new FragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILB: {
          if ("layout/fragment_order_detail_b_0".equals(tag)) {
            return new FragmentOrderDetailBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail_b is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONLISTHOM: {
          if ("layout/fragment_reservation_list_hom_0".equals(tag)) {
            return new FragmentReservationListHomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_list_hom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTSEENORDER: {
          if ("layout/item_not_seen_order_0".equals(tag)) {
            return new ItemNotSeenOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_not_seen_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCUSTOMOPTION: {
          if ("layout/item_order_custom_option_0".equals(tag)) {
            return new ItemOrderCustomOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_custom_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSTATUS: {
          if ("layout/item_order_status_0".equals(tag)) {
            return new ItemOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSTATUSBOTTOM: {
          if ("layout/item_order_status_bottom_0".equals(tag)) {
            return new ItemOrderStatusBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_status_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSTATUSGIFTACCEPTED: {
          if ("layout/item_order_status_gift_accepted_0".equals(tag)) {
            return new ItemOrderStatusGiftAcceptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_status_gift_accepted is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSTATUSNOTGIFTACCEPTED: {
          if ("layout/item_order_status_not_gift_accepted_0".equals(tag)) {
            return new ItemOrderStatusNotGiftAcceptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_status_not_gift_accepted is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSTATUSPICKUPSUCCESS: {
          if ("layout/item_order_status_pickup_success_0".equals(tag)) {
            return new ItemOrderStatusPickupSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_status_pickup_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSTATUSSTART: {
          if ("layout/item_order_status_start_0".equals(tag)) {
            return new ItemOrderStatusStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_status_start is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDISH: {
          if ("layout/list_item_dish_0".equals(tag)) {
            return new ListItemDishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_dish is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMECUISINE: {
          if ("layout/list_item_home_cuisine_0".equals(tag)) {
            return new ListItemHomeCuisineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_cuisine is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKUPDETAILSBOTTOMSHEET: {
          if ("layout/pickup_details_bottom_sheet_0".equals(tag)) {
            return new PickupDetailsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pickup_details_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOCODEINFOBOTTOMSHEET: {
          if ("layout/promocode_info_bottom_sheet_0".equals(tag)) {
            return new PromocodeInfoBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promocode_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOTIONINFOBOTTOMSHEET: {
          if ("layout/promotion_info_bottom_sheet_0".equals(tag)) {
            return new PromotionInfoBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promotion_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMBOTTOMSHEET: {
          if ("layout/redeem_bottom_sheet_0".equals(tag)) {
            return new RedeemBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGROUPCUSTOMEROPTION: {
          if ("layout/row_group_customer_option_0".equals(tag)) {
            return new RowGroupCustomerOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_group_customer_option is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEFEEBOTTOMSHEET: {
          if ("layout/service_fee_bottom_sheet_0".equals(tag)) {
            return new ServiceFeeBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_fee_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown (internal number 0). All 26 known numbers return
    // or throw inside their case.
    return null;
  }

  /**
   * Handles layouts whose root is more than one view. The array must hold at least one element,
   * and only the first element's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null at once. This comes before views[0] is read, so that read
    // cannot fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method. An unknown layout id again comes back as 0
    // and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the first view must carry a tag, just as in the single-view method.
      // Otherwise a RuntimeException is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the 26 layouts has a case here, so every path that does not throw ends in null. That
    // includes a known layout whose first view is tagged.
    return null;
  }

  /**
   * The reverse of the tag checks in getDataBinder. It turns a tag string such as
   * "layout/list_item_dish_0" into R.layout.list_item_dish, and that id then passes the lookup in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is touched. 0 is also the "not found" result, so callers
    // see the same value for null and for unknown tags.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The ternary turns that into 0, because
    // returning the Integer directly would unbox null and throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Only 0 ("_all") and 1
   * ("model") are present. Any other id gets null from SparseArray.get, and that null is passed
   * back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that should be consulted together with this one. A new list and a
   * new mapper instance are built on every call. The list holds exactly one entry, the mapper from
   * androidx.databinding.library.baseAdapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is referred to by its fully qualified name because its simple class
    // name is the same as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept as a nested class so that its table is filled only on first use, which happens the first
   * time convertBrIdToString runs. The outer class's own static block does not fill it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts below. Keys are the variable ids that convertBrIdToString
     * accepts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all" and id 1 to "model". A binding variable id outside these two has no
      // name in this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Filled on first use by getLayoutId, separately from the outer class's static block. Its key
   * strings must exactly match the literals in the getDataBinder cases. If a string differed in
   * either place, getLayoutId would return an id for a tag that getDataBinder then rejects, or the
   * reverse.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key is the tag string a root view carries for one layout, and each value is that
      // layout's resource id. There are 26 entries, one for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP, which matches the capacity given above.
      sKeys.put("layout/contact_driver_bottom_sheet_0", com.renvonex.the_chefz.R.layout.contact_driver_bottom_sheet);
      sKeys.put("layout/dialog_call_driver_0", com.renvonex.the_chefz.R.layout.dialog_call_driver);
      sKeys.put("layout/dialog_login_first_0", com.renvonex.the_chefz.R.layout.dialog_login_first);
      sKeys.put("layout/dialog_not_seen_order_0", com.renvonex.the_chefz.R.layout.dialog_not_seen_order);
      sKeys.put("layout/donation_bottom_sheet_0", com.renvonex.the_chefz.R.layout.donation_bottom_sheet);
      sKeys.put("layout/fragment_add_note_bottom_sheet_0", com.renvonex.the_chefz.R.layout.fragment_add_note_bottom_sheet);
      sKeys.put("layout/fragment_change_language_0", com.renvonex.the_chefz.R.layout.fragment_change_language);
      sKeys.put("layout/fragment_order_detail_0", com.renvonex.the_chefz.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_detail_b_0", com.renvonex.the_chefz.R.layout.fragment_order_detail_b);
      sKeys.put("layout/fragment_reservation_list_hom_0", com.renvonex.the_chefz.R.layout.fragment_reservation_list_hom);
      sKeys.put("layout/item_not_seen_order_0", com.renvonex.the_chefz.R.layout.item_not_seen_order);
      sKeys.put("layout/item_order_custom_option_0", com.renvonex.the_chefz.R.layout.item_order_custom_option);
      sKeys.put("layout/item_order_status_0", com.renvonex.the_chefz.R.layout.item_order_status);
      sKeys.put("layout/item_order_status_bottom_0", com.renvonex.the_chefz.R.layout.item_order_status_bottom);
      sKeys.put("layout/item_order_status_gift_accepted_0", com.renvonex.the_chefz.R.layout.item_order_status_gift_accepted);
      sKeys.put("layout/item_order_status_not_gift_accepted_0", com.renvonex.the_chefz.R.layout.item_order_status_not_gift_accepted);
      sKeys.put("layout/item_order_status_pickup_success_0", com.renvonex.the_chefz.R.layout.item_order_status_pickup_success);
      sKeys.put("layout/item_order_status_start_0", com.renvonex.the_chefz.R.layout.item_order_status_start);
      sKeys.put("layout/list_item_dish_0", com.renvonex.the_chefz.R.layout.list_item_dish);
      sKeys.put("layout/list_item_home_cuisine_0", com.renvonex.the_chefz.R.layout.list_item_home_cuisine);
      sKeys.put("layout/pickup_details_bottom_sheet_0", com.renvonex.the_chefz.R.layout.pickup_details_bottom_sheet);
      sKeys.put("layout/promocode_info_bottom_sheet_0", com.renvonex.the_chefz.R.layout.promocode_info_bottom_sheet);
      sKeys.put("layout/promotion_info_bottom_sheet_0", com.renvonex.the_chefz.R.layout.promotion_info_bottom_sheet);
      sKeys.put("layout/redeem_bottom_sheet_0", com.renvonex.the_chefz.R.layout.redeem_bottom_sheet);
      sKeys.put("layout/row_group_customer_option_0", com.renvonex.the_chefz.R.layout.row_group_customer_option);
      sKeys.put("layout/service_fee_bottom_sheet_0", com.renvonex.the_chefz.R.layout.service_fee_bottom_sheet);
    }
  }
}
