/*
 * Binds MovieEntryActivity's fields to views found under a root view and sends clicks on seven of
 * them to the activity's single onViewClicked(View) handler. The constructor does every lookup and
 * wires every listener at once. unbind() later nulls the activity's fields and detaches the
 * listeners, and it can succeed only once per binding. Each clickable view is also kept in a
 * private field of its own, so its listener can still be removed after the activity's fields are
 * cleared.
 */
package com.weltedor.recordingart.pro.activity.movieentry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.view.XMovieItem;

public class MovieEntryActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are written here. It becomes null in unbind(), which is how a second
     * unbind() is detected.
     */
    private MovieEntryActivity target;

    /**
     * Views that were given a click listener, kept only so unbind() can remove each listener.
     * Views without a listener, such as the plain XMovieItem fields and the title, are not stored.
     */
    private View view2131296828;
    private View view2131296320;
    private View view2131296323;
    private View view2131296321;
    private View view2131296317;
    private View view2131296917;
    private View view2131296511;

    @UiThread
    public MovieEntryActivity_ViewBinding(MovieEntryActivity target) {
        // Uses the window's decor view as the search root, so every id below must already be
        // inside the activity's content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MovieEntryActivity_ViewBinding(final MovieEntryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and castView throws if the
        // view is not an ImageView. The description strings name the field and method in those
        // error messages.
        view = Utils.findRequiredView(source, R.id.image_btn_back_entry, "field 'imageBtnBackEntry' and method 'onViewClicked'");
        target.imageBtnBackEntry = Utils.castView(view, R.id.image_btn_back_entry, "field 'imageBtnBackEntry'", ImageView.class);
        view2131296828 = view;
        // The debouncing listener filters rapid repeat clicks. Every clickable view here forwards
        // to the same onViewClicked, which has to tell the views apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // These four items are bound by type only and get no click listener, unlike addet5 to
        // addet8.
        target.addet1 = Utils.findRequiredViewAsType(source, R.id.add_movie_name, "field 'addet1'", XMovieItem.class);
        target.addet2 = Utils.findRequiredViewAsType(source, R.id.add_movie_former_name, "field 'addet2'", XMovieItem.class);
        target.addet3 = Utils.findRequiredViewAsType(source, R.id.add_movie_also_known_as, "field 'addet3'", XMovieItem.class);
        target.addet4 = Utils.findRequiredViewAsType(source, R.id.add_movie_director, "field 'addet4'", XMovieItem.class);

        // addet5 to addet8 both fill a field and take clicks, so each keeps its view for unbind().
        view = Utils.findRequiredView(source, R.id.add_movie_label, "field 'addet5' and method 'onViewClicked'");
        target.addet5 = Utils.castView(view, R.id.add_movie_label, "field 'addet5'", XMovieItem.class);
        view2131296320 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.add_movie_premiere, "field 'addet6' and method 'onViewClicked'");
        target.addet6 = Utils.castView(view, R.id.add_movie_premiere, "field 'addet6'", XMovieItem.class);
        view2131296323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.add_movie_mainland_year, "field 'addet7' and method 'onViewClicked'");
        target.addet7 = Utils.castView(view, R.id.add_movie_mainland_year, "field 'addet7'", XMovieItem.class);
        view2131296321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.add_movie_area, "field 'addet8' and method 'onViewClicked'");
        target.addet8 = Utils.castView(view, R.id.add_movie_area, "field 'addet8'", XMovieItem.class);
        view2131296317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.addet9 = Utils.findRequiredViewAsType(source, R.id.add_movie_produced, "field 'addet9'", XMovieItem.class);
        // addet10 is looked up under R.id.add_sport_log_match_score, so the layout must contain
        // that id or binding throws.
        target.addet10 = Utils.findRequiredViewAsType(source, R.id.add_sport_log_match_score, "field 'addet10'", XMovieItem.class);

        view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
        target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
        view2131296917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
        // The submit button is bound as a TextView and shares onViewClicked with the other
        // clickable views.
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
        view2131296511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MovieEntryActivity target = this.target;
        // A second unbind() finds target null and throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBtnBackEntry = null;
        target.addet1 = null;
        target.addet2 = null;
        target.addet3 = null;
        target.addet4 = null;
        target.addet5 = null;
        target.addet6 = null;
        target.addet7 = null;
        target.addet8 = null;
        target.addet9 = null;
        target.addet10 = null;
        target.ivImage = null;
        target.btn_submit = null;
        target.tvTitle = null;


        // Listeners are removed through the stored views because the activity's matching fields
        // were just set to null. Each stored view is then dropped.
        view2131296828.setOnClickListener(null);
        view2131296828 = null;
        view2131296320.setOnClickListener(null);
        view2131296320 = null;
        view2131296323.setOnClickListener(null);
        view2131296323 = null;
        view2131296321.setOnClickListener(null);
        view2131296321 = null;
        view2131296317.setOnClickListener(null);
        view2131296317 = null;
        view2131296917.setOnClickListener(null);
        view2131296917 = null;
        view2131296511.setOnClickListener(null);
        view2131296511 = null;

    }
}
