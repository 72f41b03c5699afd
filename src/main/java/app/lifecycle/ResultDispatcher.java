/*
 * Runnable that delivers a result for requestCode to the object in target, with kind choosing the
 * path. Kind 0 hands a synchronous contract result to a registered callback or stores it, kind 1
 * reports an IntentSender failure as a result intent, and other kinds forward requestCode and
 * payload to s1.c_2.h.
 */
package app.lifecycle;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import app.lifecycle.j_2;

public final class ResultDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final int requestCode;
    public final Object payload;

    /**
     * requestCode comes first in the argument list even though kind is the switch value.
     */
    public ResultDispatcher(int requestCode, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                Object result = ((ActivityResultContract.SynchronousResult) this.payload).getValue();
                String key = ((j_2) this.target).a.get(this.requestCode);
                if (key != null) {
                    e.d_2 entry = (e.d_2) ((j_2) this.target).e.get(key);
                    ActivityResultCallback callback = entry != null ? entry.a : null;

                    // With no entry or no callback, key is dropped from target.g and result is
                    // kept in target.f under key.
                    if (entry != null && callback != null) {
                        callback = entry.a;
                        // The callback fires only when key was present in target.d and this call
                        // removes it, so it cannot fire twice for one pending key.
                        if (((j_2) this.target).d.remove(key)) {
                            callback.onActivityResult(result);
                        }
                    } else {
                        ((j_2) this.target).g.remove(key);
                        ((j_2) this.target).f.put(key, result);
                    }
                }
            }
            case 1 -> {
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.payload;
                Intent intent = new Intent();
                // The exception travels as an extra on an INTENT_SENDER_REQUEST intent, delivered
                // with result code 0, the value of Activity.RESULT_CANCELED.
                Intent request = intent
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);
                ((j_2) this.target).a(this.requestCode, 0, request);
            }
            default -> ((s1.c_2) ((s1.a_2) this.target).d).h(this.requestCode, this.payload);
        }
    }
}
