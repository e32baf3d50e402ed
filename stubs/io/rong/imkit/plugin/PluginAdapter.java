// Stand-in for the IM cloud service's UI kit (not served here): the plugins of the input bar's board, a
// button for each, and who is told when one is tapped.
package io.rong.imkit.plugin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PluginAdapter {
    private final List<IPluginModule> mPluginModules = new ArrayList<>();
    private IPluginClickListener mPluginClickListener;

    public void setPluginModules(List<IPluginModule> modules) {
        mPluginModules.clear();
        mPluginModules.addAll(modules);
    }

    /** The plugin at position, or null when there is none. */
    public IPluginModule getPluginModule(int position) {
        return position >= 0 && position < mPluginModules.size() ? mPluginModules.get(position) : null;
    }

    public int getPluginPosition(IPluginModule plugin) {
        return mPluginModules.indexOf(plugin);
    }

    public void setOnPluginClickListener(IPluginClickListener listener) {
        mPluginClickListener = listener;
    }

    /** Fills board with a button for each plugin. */
    public void bindView(ViewGroup board) {
        board.removeAllViews();
        for (int i = 0; i < mPluginModules.size(); i++) {
            final int position = i;
            final IPluginModule plugin = mPluginModules.get(i);
            Button button = new Button(board.getContext());
            button.setText(plugin.obtainTitle(board.getContext()));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPluginClickListener != null) mPluginClickListener.onClick(plugin, position);
                }
            });
            board.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
