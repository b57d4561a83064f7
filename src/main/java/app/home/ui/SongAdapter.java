/*
 * Array adapter that shows one song image per grid cell. It reads from the list it is given, which
 * HomeActivity shares as its songs list. Each cell view is built once, and later cells reuse it
 * through a ViewHolder stored in the view's tag.
 */
package app.home.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.MediaController;

import com.lorbetra.ToyorBaby8SongProject.R;

import java.util.ArrayList;

public class SongAdapter extends ArrayAdapter {
  public Context context;
  public int layoutId;
  public ArrayList<SongItem> items;


  public SongAdapter(Context context, int layoutId, ArrayList<SongItem> items) {
    super(context, layoutId, items);
    this.context = context;
    this.layoutId = layoutId;
    this.items = items;
  }

  @Override
  public Object getItem(int position) {
    // Takes the value straight from the list, so a position outside 0..size-1 throws
    // IndexOutOfBoundsException.
    return items.get(position);
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public long getItemId(int position) {
    // Every item reports id 0; callers must rely on position instead.
    return 0;
  }

  @SuppressLint({"ViewHolder", "InflateParams"})
  @Override
  public View getView(int position, View view, ViewGroup viewGroup) {
    SongItem songItem = items.get(position);

    LayoutInflater layoutInflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    ViewHolder holder = null;
    // A null view means there is no recycled cell. The layout is inflated and its child views are
    // looked up once. A recycled cell gets its cached holder back from the tag, which avoids
    // repeated findViewById calls.
    if (view == null) {
      holder = new ViewHolder();
      view = layoutInflate.inflate(layoutId, null);
      holder.icon = view.findViewById(R.id.imageViewTitle);
      holder.controls = view.findViewById(R.id.mediaController);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }

    // If setting the image throws, the error is ignored and the cell keeps whatever image it last
    // showed.
    try {
      holder.icon.setImageResource(songItem.image);
    } catch (Exception ex) {
    }

    return view;
  }

  public class ViewHolder {
    public ImageView icon;
    public MediaController controls;
  }
}
