/*
 * Turns incoming binder transactions into calls on the abstract methods. Code 1 reads an app id
 * and replies with a client id string. Code 2 reads a client id and replies with a list. The
 * interface query replies with the descriptor string.
 */
package com.oppo.c2u.communication;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class AidlServiceStub extends Binder implements AidlService {
    public AidlServiceStub() {
        // Registering under the descriptor lets an in-process queryLocalInterface return this
        // object directly instead of a proxy.
        attachInterface(this, "com.oppo.c2u.communication.AidlService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String _result;
        switch (code) {
            case 1:
                // Rejects a parcel whose header names a different interface descriptor, before any
                // argument is read.
                data.enforceInterface("com.oppo.c2u.communication.AidlService");
                _result = getClientId(data.readString());
                // The no-exception marker must come before the result, because the calling side
                // reads the reply in that order.
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            case 2:
                data.enforceInterface("com.oppo.c2u.communication.AidlService");
                List _result2 = getMessages(data.readString());
                reply.writeNoException();
                reply.writeList(_result2);
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.oppo.c2u.communication.AidlService");
                return true;
            // Any other code falls through to Binder, which handles the standard system
            // transactions.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
