/*
 * Lists the string-array resource array_items in a single-column RecyclerView, with a banner ad
 * and an interstitial requested on about one launch in three. Tapping a row's label opens
 * Webview_Activity with the whole array and the tapped position as extras, then calls showAd.
 * items is static and is filled by initViews, so initViews must run before the adapter is built.
 */
package com.pritetia.humanresourcemanagementtutorial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.educationappsyoyo.humanresourcemanagementtutorial.R;

import java.util.Random;

public class MainActivity extends Activity {
	RecyclerView recyclerView;
	/**
	 * Static, so it is shared by all MainActivity instances and replaced each time initViews runs.
	 */
	public static String[] items;
	AdManager adManager;

	private void initViews() {
		recyclerView = findViewById(R.id.recyclerview);
		items = getResources().getStringArray(R.array.array_items);


	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the default back handling finishes this activity, Launcher_Activity is started
		// explicitly.
		startActivity(new Intent(MainActivity.this, Launcher_Activity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		adManager = new AdManager();
		// nextInt(3) returns 0, 1 or 2, so the interstitial is requested one time in three.
		if (new Random().nextInt(3) == 1)
			adManager.loadInterstitial(this);
		adManager.loadBanner(findViewById(R.id.adView));
		initViews();
		recyclerView.setHasFixedSize(true);
		// A GridLayoutManager with one span lays the rows out as a plain vertical list.
		int spanCount = 1;
		RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), spanCount);
		recyclerView.setLayoutManager(layoutManager);
		ItemAdapter itemAdapter = new ItemAdapter(getApplicationContext(),
				items);
		recyclerView.setAdapter(itemAdapter);

	}

	public class ItemAdapter extends RecyclerView.Adapter {
		private Context context;
		private String[] items;

		public ItemAdapter(Context context, String[] items) {
			this.context = context;
			this.items = items;
		}

		@Override
		public int getItemCount() {
			return items.length;
		}

		public ItemHolder createHolder(ViewGroup parent, int viewType) {
			return new ItemHolder(LayoutInflater.from(parent.getContext())
					.inflate(R.layout.row_layout, parent, false));
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// The cast holds because onCreateViewHolder creates only ItemHolder instances.
			bindHolder((ItemHolder) holder, position);
		}

		public void bindHolder(ItemHolder holder, int position) {
			holder.label.setText(items[position]);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return createHolder(parent, viewType);
		}

		public class ItemHolder extends RecyclerView.ViewHolder implements
				View.OnClickListener {
			TextView label;

			public ItemHolder(View itemView) {
				super(itemView);

				label = itemView.findViewById(R.id.img1);
				label.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(view.getContext(),
								Webview_Activity.class);
						intent.putExtra("images", items);
						// The position is read at click time, so it reflects the row's current
						// place; Webview_Activity gets it under POS, with the full array under
						// images.
						intent.putExtra("POS", getAdapterPosition());
						// NEW_TASK is needed because context is the application context passed in
						// onCreate, not an activity.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
						adManager.showAd();
					}
				});

			}

			@Override
			public void onClick(View v) {

			}
		}
	}

}
