/*
 * Binds a list of TaskInfo entries to rows of TodayTaskActivity's RecyclerView. Each row shows an
 * icon, title, points and description, plus an action button whose text and click listener depend
 * on the task's done flag and event code. The listeners built here reach the activity through the
 * adapter's activity field.
 */
package com.lansavik.module.usercenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.module.usercenter.UserCenterLayouts;
import com.lansavik.module.configure.Strings;
import com.lansavik.modules.coin.model.TaskInfo;

import java.util.List;

class TaskAdapter
  extends RecyclerView.Adapter<TaskViewHolder>
{
  final TodayTaskActivity activity;
  private LayoutInflater inflater;
  /**
   * Held by reference, not copied. getItemCount and onBindViewHolder read it directly on each
   * call.
   */
  private List<TaskInfo> tasks;
  private com.squareup.picasso.Picasso imageLoader;
  
  /**
   * Item ids are simply positions, so a task's id changes when it moves.
   */
  @Override
  public long getItemId(int position)
  {
    return position;
  }
  
  TaskAdapter(TodayTaskActivity todayTaskActivity, List list)
  {
    activity = todayTaskActivity;
    this.inflater = LayoutInflater.from(todayTaskActivity);
    this.tasks = list;
    // The Picasso instance comes from the activity's activity field. If it is null,
    // onBindViewHolder skips every row.
    this.imageLoader = com.e.b.ImageLoader.with(todayTaskActivity.activity);
  }
  
  @Override
  public int getItemCount()
  {
    return this.tasks.size();
  }
  
  @Override
  public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = this.inflater.inflate(UserCenterLayouts.item_today_task, parent, false);
    return new TaskViewHolder(this, view);
  }
  
  @Override
  public void onBindViewHolder(TaskViewHolder holder, int position)
  {
    TaskInfo task = this.tasks.get(position);
    // If the task or any checked view is null, the row is left untouched, so a recycled holder
    // keeps its earlier contents.
    if ((task != null) && (this.imageLoader != null) && (holder.icon != null) && (holder.titleView != null) && (holder.pointsView != null) && (holder.descriptionView != null) && (holder.actionButton != null))
    {
      this.imageLoader.load(task.icon).resize(activity.smallSize, activity.smallSize).into(holder.icon);
      holder.line.setBackgroundColor(activity.overlayColor);
      holder.titleView.setText(task.name);
      holder.pointsView.setText(activity.getString(Strings.uc_coin_count, "" + task.points));
      holder.descriptionView.setText(task.description);
      // Stays null for done tasks and unmatched event codes. Setting null clears any listener that
      // a recycled holder carried from an earlier row.
      View.OnClickListener listener = null;
      String actionText = "";
      // The done flag is checked first, so a finished task shows the done label whatever its event
      // code.
      if (task.done)
      {
        actionText = activity.getString(Strings.uc_have_done);
      }
      else if ("sharetheme".equals(task.eventCode))
      {
        actionText = activity.getString(Strings.uc_share_now);
        listener = new TaskShareListener(this);
      }
      else if ("applytheme".equals(task.eventCode))
      {
        actionText = activity.getString(Strings.uc_apply_now);
        listener = new TaskApplyThemeListener(this);
      }
      else if ("downtheme".equals(task.eventCode))
      {
        actionText = activity.getString(Strings.uc_download_now);
        listener = new TaskDownloadThemeListener(this);
      }
      else if ("downpicture".equals(task.eventCode))
      {
        actionText = activity.getString(Strings.uc_download_now);
        listener = new TaskDownloadPictureListener(this);
      }
      else if ("applypicture".equals(task.eventCode))
      {
        actionText = activity.getString(Strings.uc_apply_now);
        listener = new TaskApplyPictureListener(this);
      }
      else if ("setdefault".equals(task.eventCode))
      {
        actionText = activity.getString(Strings.uc_set_now);
        listener = new TaskSetDefaultListener(this);
      }
      // The background color and enabled state depend only on done. An unmatched event code gets
      // empty text and no listener.
      int color = task.done ? -8355712 : -13600527;
      holder.actionButton.setBackgroundColor(color);
      holder.actionButton.setText(actionText);
      holder.actionButton.setEnabled(!task.done);
      holder.actionButton.setOnClickListener(listener);
    }
  }
}
