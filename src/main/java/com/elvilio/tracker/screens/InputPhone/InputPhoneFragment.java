/*
 * Screen where the user enters or confirms their phone number. onCreate injects the view model
 * factory and onCreateView obtains the view model. onViewCreated then wires the country picker to
 * the number field, prefills the number from the device if READ_PHONE_NUMBERS is granted, and
 * otherwise asks for it; a later grant runs the same prefill. Confirming sends the full number and
 * a manual-entry flag to the view model. Its confirmed event navigates to waitInviteFragment and
 * clears the back stack.
 */
package com.elvilio.tracker.screens.InputPhone;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.i18n.phonenumbers.NumberParseException;
import com.elvilio.data.helper.PhoneHelper;
import com.elvilio.tracker.App;
import com.elvilio.tracker.R;
import com.elvilio.tracker.base.BaseFragment;
import com.elvilio.tracker.core.ViewModelFactory;
import com.elvilio.tracker.databinding.FragmentInputPhoneBinding;
import com.elvilio.tracker.helper.TextWatcherImpl;

import javax.inject.Inject;

public class InputPhoneFragment extends BaseFragment {
    @Inject
    public ViewModelFactory viewModelFactory;

    private InputPhoneViewModel viewModel;

    private FragmentInputPhoneBinding binding;
    private String phone;
    /**
     * True only while the field still holds the number read from the device. Any edit clears it,
     * and it is sent inverted as the manual-entry flag.
     */
    private boolean isAutoDetectedPhone  = false;

    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this request.
     */
    private int PERMISSION_PHONE_CODE = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, which hands viewModelFactory to ViewModelProviders.
        App.get().getPresentationComponent().inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_input_phone, container, false);
        // Scoped to this fragment, so the same view model survives configuration changes of this
        // screen.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(InputPhoneViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registering the field lets the picker join its country code with the typed digits in
        // getFullNumberWithPlus.
        binding.countrySelector.registerCarrierNumberEditText(binding.etPhone);
        binding.countrySelector.setOnCountryChangeListener(this::changePhoneHint);
        binding.countrySelector.setDefaultCountryUsingNameCode("US");
        binding.countrySelector.setAutoDetectedCountry(true);

        binding.btnConfirm.setOnClickListener(v -> {
            confirmPhone();
        });

        // Fires once per successful confirmation and ignores the payload. Clearing the stack keeps
        // Back from returning to this screen.
        viewModel.getPhoneConfirmedEvent().observe(getViewLifecycleOwner(), aBoolean -> {
            navigator.navigateAndClearStack(getView(), R.id.waitInviteFragment);
        });

        // Prefills right away when permission is already held; requestPermissions then returns
        // without asking.
        if(isPhoneReadGranted()) detectMyPhone();

        requestPermissions();
    }

    /**
     * Runs on each country change and masks every digit of the sample hint, so "201-555-0123"
     * becomes "XXX-XXX-XXXX".
     */
    private void changePhoneHint() {
        String currentHint = binding.etPhone.getHint().toString();
        if(TextUtils.isEmpty(currentHint))return;
        currentHint = currentHint.replaceAll("\\d","X");
        binding.etPhone.setHint(currentHint);
    }

    private void requestPermissions() {
        if (isPhoneReadGranted()) {
            return; // all is ready
        }
        requestPermissions(
                new String[]{Manifest.permission.READ_PHONE_NUMBERS,
                        Manifest.permission.READ_PHONE_NUMBERS},
                PERMISSION_PHONE_CODE);
    }

    private boolean isPhoneReadGranted() {
        if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_NUMBERS)
                == PackageManager.PERMISSION_GRANTED) return true;
        else return false;
    }

    private void confirmPhone() {
        phone = binding.countrySelector.getFullNumberWithPlus();
        // Both checks are needed: an empty field still yields a bare code such as "+1", which
        // isGlobalPhoneNumber alone accepts.
        if (
                !TextUtils.isEmpty(binding.etPhone.getText().toString())
                && PhoneNumberUtils.isGlobalPhoneNumber(binding.countrySelector.getFullNumberWithPlus())){
            // The manual-entry flag is false only when the untouched detected number is confirmed.
            viewModel.acceptDetectedPhone(phone, !isAutoDetectedPhone);
        } else {
            showToast(getString(R.string.invalid_phone), Toast.LENGTH_LONG);
        }

    }

    private void detectMyPhone() {
        try {
            // A SecurityException raised while reading the number is caught below and leaves the
            // field empty.
            phone = PhoneHelper.detectMainPhone(getContext());
            // With no number known to the device, the field is left for manual entry.
            if (TextUtils.isEmpty(phone)) return;
            try {
                int countryCode = PhoneHelper.getCountryCode(phone);
                // The country is set first so the picker's code matches the number about to be
                // split.
                binding.countrySelector.setCountryForPhoneCode(countryCode);
                // strip only the leading country code, keeping the national number intact
                String digits = phone.replace("+", "");
                String code = String.valueOf(countryCode);
                // For "+447700900123" with code 44, digits is "447700900123" and the national
                // number is "7700900123". A number that does not start with the code is kept
                // whole.
                String nationalNumber = digits.startsWith(code) ? digits.substring(code.length()) : digits;

                binding.etPhone.setText(nationalNumber);
                isAutoDetectedPhone = true;
                // The listener is added after setText so the prefill itself does not clear the
                // flag; any later edit does.
                binding.etPhone.addTextChangedListener(new TextWatcherImpl(){
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        super.onTextChanged(s, start, before, count);
                        isAutoDetectedPhone = false;
                    }
                });
            } catch (NumberParseException e) {
                // An unparseable number leaves the field empty and the flag false.
                e.printStackTrace();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks the permission rather than reading grantResults, so a denial does nothing.
        if(requestCode == PERMISSION_PHONE_CODE && isPhoneReadGranted())
            detectMyPhone();
    }


}
