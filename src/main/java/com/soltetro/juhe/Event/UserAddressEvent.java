/*
 * Event wrapping one AddressListModel.Data entry; it does not extend BaseEvent, so it has no Code.
 */
package com.soltetro.juhe.Event;

import com.soltetro.juhe.Model.AddressListModel;

public class UserAddressEvent {

    private AddressListModel.Data data;

    public UserAddressEvent(AddressListModel.Data data) {
        this.data = data;
    }

    public AddressListModel.Data getData() {
        return data;
    }

    public void setData(AddressListModel.Data data) {
        this.data = data;
    }
}
