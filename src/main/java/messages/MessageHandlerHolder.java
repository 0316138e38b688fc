/*
 * Plain mutable holder whose public fields are filled in by hand; nothing here sets or checks
 * them, so unset buttons and messages stay null.
 */
package messages;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

/**
 * A dialog's three buttons, the message each one sends, and the handler that gets the dismiss
 * message (what 1, obj dialogInterface) after any of them is pressed.
 */
public final class MessageHandlerHolder {
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;
    public Message firstButtonMessage;
    public Message secondButtonMessage;
    public Message thirdButtonMessage;
    public Handler handler;
    /**
     * Sent as the dismiss message's obj; the test fills it with a Dialog.
     */
    public DialogInterface dialogInterface;
}
