/*
 * Empty view model; the disclosure screen obtains it but keeps no state in it.
 */
package com.elvilio.tracker.screens.inAppDisclosurePermission;

import androidx.lifecycle.ViewModel;

public class InAppDisclosurePermissionViewModel extends ViewModel {
}
