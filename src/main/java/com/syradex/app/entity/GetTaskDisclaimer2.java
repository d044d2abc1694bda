/*
 * Holds one relief record linked to a responsibility id, with an int processing status and text
 * names, icons and times, each behind a getter and setter. It implements Serializable, so it can
 * be written with standard Java serialization. For that to work, BaseBean must either be
 * serializable itself or have an accessible no-argument constructor, because Java rebuilds a
 * non-serializable superclass through that constructor.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.io.Serializable;

public class GetTaskDisclaimer2 extends BaseBean implements Serializable {
    /**
     * reliefId : 免责ID（编辑和删除时需要传）
     * chargeId : 责任ID
     * reliefReason : 免责原因
     * commitTime : 免责提交时间
     * status : 处理状态（ 0未处理 1处理不同意 2处理同意）
     * handler : 处理人姓名
     * handlerIcon : 处理人头像
     * handleTime : 处理时间
     * resultIntro : 处理结果说明
     */

    private String reliefId;
    /**
     * Links the relief to its responsibility record by id; held as text and not checked.
     */
    private String chargeId;
    private String createId;
    private String reliefReason;
    private String commitTime;
    /**
     * Primitive int, so a record whose status was never set reads 0, the same as the unprocessed
     * code in the note above; an unset status cannot be told apart from an unprocessed one.
     */
    private int status;
    private String handler;
    private String handlerIcon;
    private String handleTime;
    /**
     * Separate from handleTime and commitTime; nothing here compares or orders these times.
     */
    private String overTime;
    private String resultIntro;

    public String getReliefId() {
        return reliefId;
    }

    public void setReliefId(String reliefId) {
        this.reliefId = reliefId;
    }

    public String getChargeId() {
        return chargeId;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getReliefReason() {
        return reliefReason;
    }

    public void setReliefReason(String reliefReason) {
        this.reliefReason = reliefReason;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public void setCommitTime(String commitTime) {
        this.commitTime = commitTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getHandlerIcon() {
        return handlerIcon;
    }

    public void setHandlerIcon(String handlerIcon) {
        this.handlerIcon = handlerIcon;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public String getResultIntro() {
        return resultIntro;
    }

    public void setResultIntro(String resultIntro) {
        this.resultIntro = resultIntro;
    }
}
