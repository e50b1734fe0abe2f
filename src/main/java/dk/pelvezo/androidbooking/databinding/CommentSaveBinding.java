/*
 * Gives typed access to the root and seven child views of the comment_save layout. inflate creates
 * the layout and then calls bind, which finds each required child by id. bind either builds the
 * holder or throws with the name of the first id that was not found.
 */
package dk.pelvezo.androidbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.pelvezo.androidbooking.R;
import dk.pelvezo.androidbooking.androidviews.EditField;

public final class CommentSaveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView BackArrowImage;

    @NonNull
    public final RelativeLayout commentClose;

    @NonNull
    public final EditField commentEdit;

    @NonNull
    public final RelativeLayout commentHeader;

    @NonNull
    public final RelativeLayout commentInfo;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView text;

    private CommentSaveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView BackArrowImage,
            @NonNull RelativeLayout commentClose, @NonNull EditField commentEdit,
            @NonNull RelativeLayout commentHeader, @NonNull RelativeLayout commentInfo,
            @NonNull TextView commentText, @NonNull TextView text) {
        this.rootView = rootView;
        this.BackArrowImage = BackArrowImage;
        this.commentClose = commentClose;
        this.commentEdit = commentEdit;
        this.commentHeader = commentHeader;
        this.commentInfo = commentInfo;
        this.commentText = commentText;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the parent only provides layout params, then
        // adds the root itself when asked. bind therefore always gets the layout root, not the
        // parent.
        View root = inflater.inflate(R.layout.comment_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentSaveBinding bind(@NonNull View rootView) {
        int id;
        // A null from any findViewById breaks out of this block to the throw below. id is updated
        // before each lookup, so it names the view that failed.
        missingId: {
            id = R.id.BackArrowImage;
            ImageView BackArrowImage = rootView.findViewById(R.id.BackArrowImage);
            if (BackArrowImage == null) {
                break missingId;
            }

            id = R.id.comment_close;
            RelativeLayout commentClose = rootView.findViewById(R.id.comment_close);
            if (commentClose == null) {
                break missingId;
            }

            id = R.id.commentEdit;
            EditField commentEdit = rootView.findViewById(R.id.commentEdit);
            if (commentEdit == null) {
                break missingId;
            }

            id = R.id.comment_header;
            RelativeLayout commentHeader = rootView.findViewById(R.id.comment_header);
            if (commentHeader == null) {
                break missingId;
            }

            // The root doubles as commentInfo, so it needs no lookup or null check. A root of any
            // other class throws ClassCastException here.
            RelativeLayout commentInfo = (RelativeLayout) rootView;

            id = R.id.commentText;
            TextView commentText = rootView.findViewById(R.id.commentText);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(R.id.text);
            if (text == null) {
                break missingId;
            }

            return new CommentSaveBinding((RelativeLayout) rootView, BackArrowImage, commentClose,
                    commentEdit, commentHeader, commentInfo, commentText, text);
        }
        // The numeric id is converted to its resource name for the error text, and a
        // NullPointerException is raised.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
