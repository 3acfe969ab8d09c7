/*
 * Two checks run against resources through the running app. The first inflates each layout through
 * DataBindingUtil and asserts that it yields the expected generated binding with every public view
 * field filled. It then sets binding variables and, after executePendingBindings, reads the views
 * those variables drive. The second reads the nav graph from a launched activity and checks the
 * start destination, each destination id, six actions with their targets, and the argument names
 * of two destinations.
 */
package com.elvilio.tracker.databinding;

import static com.elvilio.tracker.AppHarness.await;
import static com.elvilio.tracker.AppHarness.currentScreen;
import static com.elvilio.tracker.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import com.elvilio.domain.model.LocationModel;
import com.elvilio.domain.model.LocatorPriority;
import com.elvilio.domain.model.LocatorSettings;
import com.elvilio.domain.model.SyncInfoModel;
import com.elvilio.tracker.MainActivity;
import com.elvilio.tracker.R;
import com.elvilio.tracker.screens.InputPhone.InputPhoneFragment;
import com.elvilio.tracker.screens.inAppDisclosurePermission.model.DisclosurePermission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The layouts inflate into their binding classes with every view the code uses, and the
 * navigation graph holds every destination and action the code names.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Every public view field of the binding is set, with the type it declares. */
    private static void assertViews(ViewDataBinding binding) throws IllegalAccessException {
        // The public view fields sit on the superclass of the binding object's runtime class, so
        // that superclass's declared fields are walked; fields declared on the runtime class
        // itself are not checked.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            // Only public fields whose type is a View or a subtype count; variables and other
            // members are skipped.
            if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                Object view = field.get(binding);
                // The failure message joins the binding class name and the field name, so it
                // points to the exact view that stayed null.
                assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), view);
                // This catches a view whose actual class no longer matches the type the field
                // declares.
                assertTrue(field.getName(), field.getType().isInstance(view));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layout, Class<T> type) throws IllegalAccessException {
        // Passing a null parent with attachToParent false inflates the layout standalone; the
        // result is typed as the base class, so the isInstance check guards the unchecked cast
        // below.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
        assertTrue(type.getSimpleName(), type.isInstance(binding));
        assertViews(binding);
        return (T) binding;
    }

    @Test
    public void everyLayoutInflatesIntoItsBindingAndVariablesReachTheirViews() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test waits past bootstrap so that the main layout's binding, found from its
        // drawerLayout root view, is checked with its screens in place.
        await(() -> currentScreen(activity) instanceof InputPhoneFragment);
        assertViews(DataBindingUtil.getBinding(activity.findViewById(R.id.drawerLayout)));
        LayoutInflater inflater = activity.getLayoutInflater();

        // A LinkedHashMap keeps insertion order, so the layouts inflate and fail in the listed
        // order; these layouts get no variables afterwards.
        Map<Integer, Class<? extends ViewDataBinding>> plain = new LinkedHashMap<>();
        plain.put(R.layout.fragment_confirm_phone, FragmentConfirmPhoneBinding.class);
        plain.put(R.layout.fragment_error, FragmentErrorBinding.class);
        plain.put(R.layout.fragment_input_phone, FragmentInputPhoneBinding.class);
        plain.put(R.layout.fragment_log_location, FragmentLogLocationBinding.class);
        plain.put(R.layout.view_error, ViewErrorBinding.class);
        for (Map.Entry<Integer, Class<? extends ViewDataBinding>> layout : plain.entrySet()) {
            inflate(inflater, layout.getKey(), layout.getValue());
        }

        // Its map fragment has the same id as history's, so it goes into a host of its own.
        inflate(Robolectric.buildActivity(FragmentActivity.class).setup().get().getLayoutInflater(), R.layout.fragment_map, FragmentMapBinding.class);
        // inflate returns the typed binding, so its generated setters can be called without a
        // cast.
        FragmentHistoryBinding history = inflate(inflater, R.layout.fragment_history, FragmentHistoryBinding.class);
        history.setSelectedDate("01 Dec 2026");
        FragmentInviteAnswerBinding invite = inflate(inflater, R.layout.fragment_invite_answer, FragmentInviteAnswerBinding.class);
        invite.setAccountName("Fleet");
        invite.setPhone("+4915112345678");
        invite.setLoading(true);
        FragmentTrackerInfoBinding tracker = inflate(inflater, R.layout.fragment_tracker_info, FragmentTrackerInfoBinding.class);
        // The 3 is expected to surface as the text "Buffered: 3" in the check below.
        tracker.setSyncInfo(new SyncInfoModel(3, null));
        tracker.setIsTrackerEnabled(true);
        FragmentWaitConfigBinding waitConfig = inflate(inflater, R.layout.fragment_wait_config, FragmentWaitConfigBinding.class);
        waitConfig.setAccountName("Fleet");
        FragmentWaitInviteBinding waitInvite = inflate(inflater, R.layout.fragment_wait_invite, FragmentWaitInviteBinding.class);
        waitInvite.setPhone("+4915112345678");
        InAppDisclosurePermissionBinding disclosure = inflate(inflater, R.layout.in_app_disclosure_permission, InAppDisclosurePermissionBinding.class);
        // The header text given here is read back from tvHeader below; the permission array is
        // empty.
        disclosure.setRequest(new DisclosurePermission(R.drawable.ic_map_marker_outline, R.drawable.map, "Use your location", "Why", new String[0]));
        ItemInfoDeviceCardBinding card = inflate(inflater, R.layout.item_info_device_card, ItemInfoDeviceCardBinding.class);
        card.setPhone("+4915112345678");
        ItemLocationLogBinding item = inflate(inflater, R.layout.item_location_log, ItemLocationLogBinding.class);
        // Only id and the two dates are set; id 4 should appear as "id: 4".
        LocationModel location = new LocationModel();
        location.id = 4L;
        location.dateLocation = new Date();
        location.dateReceiving = new Date();
        item.setLocation(location);
        SettingFragmentBinding settings = inflate(inflater, R.layout.setting_fragment, SettingFragmentBinding.class);
        // Low accuracy should check the low-power radio, and 60000 should become the seek bar's
        // progress; that only holds if the bar's maximum is at least 60000, otherwise setProgress
        // would clamp it.
        settings.setSettings(new LocatorSettings(LocatorPriority.LOW_ACCURACY, 60000));

        // Binding setters only schedule an update; executePendingBindings applies it now, so the
        // assertions read the new values.
        for (ViewDataBinding binding : Arrays.asList(history, invite, tracker, waitConfig, waitInvite, disclosure, card, item, settings)) {
            binding.executePendingBindings();
        }
        assertEquals("01 Dec 2026", history.tvSelectedDate.getText().toString());
        assertTrue(texts(invite.getRoot()).containsAll(Arrays.asList("Fleet", "Phone: +4915112345678")));
        // setLoading(true) is what makes the progress view visible.
        assertEquals(View.VISIBLE, invite.progress.getVisibility());
        assertTrue(texts(tracker.getRoot()).containsAll(Arrays.asList("Buffered: 3", "Tracking is on")));
        assertEquals("Fleet", waitConfig.tvAccountName.getText().toString());
        assertEquals("Phone: +4915112345678", waitInvite.tvPhone.getText().toString());
        assertEquals("Use your location", disclosure.tvHeader.getText().toString());
        assertEquals("Phone: +4915112345678", card.tvPhone.getText().toString());
        assertTrue(texts(item.getRoot()).contains("id: 4"));
        // With only id and dates set on the location, the item's sync block stays hidden.
        assertEquals(View.GONE, item.syncBlock.getVisibility());
        assertTrue(settings.rPriorityLowPower.isChecked());
        assertEquals(60000, settings.sbTime.getProgress());
    }

    @Test
    public void navigationGraphHasEveryDestinationAndAction() {
        // The graph is read straight after setup, without waiting for bootstrap to move on; it is
        // the graph itself that is checked, not the current screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController controller = Navigation.findNavController(activity, R.id.nav_host_fragment);
        NavGraph graph = controller.getGraph();
        assertEquals(R.id.nav_graph, graph.getId());
        // Bootstrap is the start destination, the screen every launch passes through first.
        assertEquals(R.id.bootstrapFragment, graph.getStartDestination());
        for (int destination : new int[]{R.id.bootstrapFragment, R.id.inputPhoneFragment, R.id.waitInviteFragment, R.id.inviteAnswerFragment,
                R.id.waitConfigFragment, R.id.trackerFragment, R.id.disclosurePermission, R.id.logLocationFragment, R.id.historyFragment,
                R.id.mapFragment, R.id.settingFragment, R.id.errorFragment}) {
            // The resource entry name of the id is the failure message, so a missing node is named
            // by its id.
            assertNotNull(activity.getResources().getResourceEntryName(destination), graph.findNode(destination));
        }
        // Each row holds the source destination, the action id and the expected target; only these
        // six actions are checked.
        int[][] actions = {
                {R.id.inputPhoneFragment, R.id.action_inputPhoneFragment_to_waitInviteFragment, R.id.waitInviteFragment},
                {R.id.waitInviteFragment, R.id.action_waitInviteFragment_to_inviteAnswerFragment, R.id.inviteAnswerFragment},
                {R.id.inviteAnswerFragment, R.id.action_inviteAnswerFragment_to_waitConfigFragment, R.id.waitConfigFragment},
                {R.id.waitConfigFragment, R.id.action_waitConfigFragment_to_trackerFragment, R.id.trackerFragment},
                {R.id.trackerFragment, R.id.action_trackerFragment_to_logLocationFragment, R.id.logLocationFragment},
                {R.id.trackerFragment, R.id.action_trackerFragment_to_disclosurePermission, R.id.disclosurePermission}};
        for (int[] action : actions) {
            assertEquals(action[2], graph.findNode(action[0]).getAction(action[1]).getDestinationId());
        }
        // Only argument names are checked, not their types or default values.
        assertTrue(graph.findNode(R.id.disclosurePermission).getArguments().keySet().containsAll(Arrays.asList("keyResult", "request")));
        assertTrue(graph.findNode(R.id.errorFragment).getArguments().keySet().containsAll(Arrays.asList("title", "description")));
    }
}
