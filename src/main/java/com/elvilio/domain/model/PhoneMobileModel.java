/*
 * Phone number entry with a flag for manual input, a selection flag and an optional id. id is a
 * boxed Long that stays null when the two-argument constructor is used, until setId assigns it.
 */
package com.elvilio.domain.model;

public class PhoneMobileModel {
    private boolean isManualEnter;
    private String phoneNumber;
    /**
     * Starts unselected in both constructors; only setSelected changes it.
     */
    private boolean isSelected = false;
    private Long id;

    /**
     * The primitive id is boxed into the Long field, so this constructor never leaves id null.
     */
    public PhoneMobileModel(long id, String phoneNumber, boolean isManualEnter) {
        this.isManualEnter = isManualEnter;
        this.phoneNumber = phoneNumber;
        this.id=id;
    }

    /**
     * Leaves id null.
     */
    public PhoneMobileModel(boolean isManualEnter, String phoneNumber) {
        this.isManualEnter = isManualEnter;
        this.phoneNumber = phoneNumber;
    }

    public boolean isManualEnter(){
        return isManualEnter;
    }

    public String getPhoneNumber(){
        return phoneNumber;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Can return null; unboxing it without a check throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
