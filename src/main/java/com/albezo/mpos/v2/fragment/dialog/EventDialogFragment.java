package com.albezo.mpos.v2.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.data.local.db.entity.EntertainmentEventEntity;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.HomeActivity;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.webservice.db.controller.PermissionRepository;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.util.RcDateFormatter;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Lists the locally stored entertainment events and lets the user pick one, subject to the
 * "cart.event.override" permission, or clear the current choice.
 */
public class EventDialogFragment extends BaseDialogFragment {

    private EntertainmentEventAdapter entertainmentEventAdapter;
    private EventDialogSelectListener listener;
    private long selectedEventID;


    public static EventDialogFragment newInstance() {
        Bundle args = new Bundle();
        EventDialogFragment fragment = new EventDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_event, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Landscape mode uses half the width; otherwise -1 is passed as the width while the height
        // stays at 0.8.
        if (isLandscapeMode) {
            setDialogWindowSize(0.5, 0.8);
        } else {
            setDialogWindowSize(-1, 0.8);
        }
        // The views are built here rather than in onCreateView, so the check for a missing view is
        // needed.
        if (getView() != null) initViews(getView());
    }

    private void initViews(View v) {

        // Remembers the stored event's id so its row can be highlighted. It stays 0 when no event
        // is stored.
        EntertainmentEventEntity eventEntity = ApiPreferences.getSelectedEntertainmentEvent(AlbeZoApp.getAppContext());
        if (eventEntity != null) {
            selectedEventID = eventEntity.getId();
        }
        RecyclerView eventsRcv = v.findViewById(R.id.eventsRcv);
        AppCompatTextView noEventsTv = v.findViewById(R.id.no_events);
        AppCompatImageView close = v.findViewById(R.id.close);
        AppCompatTextView clearEventTv = v.findViewById(R.id.clearEvent);
        entertainmentEventAdapter = new EntertainmentEventAdapter();
        eventsRcv.setAdapter(entertainmentEventAdapter);
        eventsRcv.setLayoutManager(new LinearLayoutManager(activity));
        eventsRcv.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));

        // A null result is treated as an empty list, so the adapter never holds null and the "no
        // events" text is shown.
        dataServices.getEntertainmentEventFromLocal(result -> {
            if (result != null) {
                entertainmentEventAdapter.updateList(result);
                if (result.size() > 0) {
                    eventsRcv.setVisibility(View.VISIBLE);
                    noEventsTv.setVisibility(View.GONE);
                } else {
                    // INVISIBLE keeps the list's space in the layout while the empty-state text is
                    // displayed.
                    eventsRcv.setVisibility(View.INVISIBLE);
                    noEventsTv.setVisibility(View.VISIBLE);
                }
            } else {
                entertainmentEventAdapter.updateList(new ArrayList<>());
                eventsRcv.setVisibility(View.INVISIBLE);
                noEventsTv.setVisibility(View.VISIBLE);
            }
            return null;
        });


        close.setOnClickListener(v1 -> dismissDialogFragment());
        clearEventTv.setOnClickListener(v1 -> {
            // Resetting the id before notifying makes every row redraw unhighlighted, assuming no
            // event has id 0.
            selectedEventID = 0;
            ApiPreferences.setSelectedEntertainmentEvent(null, AlbeZoApp.getAppContext());
            entertainmentEventAdapter.notifyDataSetChanged();
            ((HomeActivity) activity).clearEventData();
            dismissDialogFragment();
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private class EntertainmentEventAdapter extends RecyclerView.Adapter<EntertainmentEventAdapter.ViewHolder> {
        private List<EntertainmentEventEntity> list = new ArrayList<>();

        private void updateList(List<EntertainmentEventEntity> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        private List<EntertainmentEventEntity> getList() {
            return this.list;
        }

        @NonNull
        @Override
        public EntertainmentEventAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_event_dialog_item, parent, false);
            return new EntertainmentEventAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull EntertainmentEventAdapter.ViewHolder holder, int position) {
            EntertainmentEventEntity entertainmentEvent = list.get(position);
            holder.eventNameTv.setText(entertainmentEvent.getName());
            holder.eventDateTv.setText(RcDateFormatter.convertGmtToLocalTimeWithTimeZone(entertainmentEvent.getStartsOn().format(DateTimeFormatter.ISO_DATE_TIME)) + " - " + RcDateFormatter.convertGmtToLocalTimeWithTimeZone(entertainmentEvent.getEndsOn().format(DateTimeFormatter.ISO_DATE_TIME)));
            // Both branches set the colours, because recycled rows would otherwise keep the
            // previous row's highlight.
            if (selectedEventID == list.get(position).getId()) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.selectedColor));
                holder.eventNameTv.setTextColor(ContextCompat.getColor(context, R.color.eventTextColor));
                holder.eventDateTv.setTextColor(ContextCompat.getColor(context, R.color.eventTextColor));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.eventNameTv.setTextColor(ContextCompat.getColor(context, R.color.black2));
                holder.eventDateTv.setTextColor(ContextCompat.getColor(context, R.color.black2));
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final AppCompatTextView eventNameTv;
            private final AppCompatTextView eventDateTv;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                eventNameTv = itemView.findViewById(R.id.eventNameTv);
                eventDateTv = itemView.findViewById(R.id.eventDateTv);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Override permission asks for a manager login and selects only after it succeeds.
                // DELETE or WRITE access selects immediately. Any other access shows an error.
                PermissionRepository.getInstance().getPermission("cart.event.override", data -> {
                    if (data.isOverride()) {
                        OverrideLoginDialogFragment fragment = OverrideLoginDialogFragment.newInstance("cart.event.override");
                        fragment.setListener(() -> {
                            // The position is read when the callback runs, not at click time. If
                            // the list changed in the meantime, a different row or an invalid
                            // position may be used.
                            listener.onSelectEvent(list.get(getAdapterPosition()));
                            dismissDialogFragment();
                        });
                        fragment.show(getChildFragmentManager(), OverrideLoginDialogFragment.class.getCanonicalName());
                    } else if (data.getAccess().equalsIgnoreCase("DELETE") || data.getAccess().equalsIgnoreCase("WRITE")) {
                        listener.onSelectEvent(list.get(getAdapterPosition()));
                        dismissDialogFragment();
                    } else {
                        DialogUtils.showErrMessage(context, getString(R.string.no_permission_to_override_event));
                    }
                });

            }
        }
    }

    public void setListener(EventDialogSelectListener listener) {
        this.listener = listener;
    }

    public interface EventDialogSelectListener {
        void onSelectEvent(EntertainmentEventEntity entertainmentEvent);
    }
}
