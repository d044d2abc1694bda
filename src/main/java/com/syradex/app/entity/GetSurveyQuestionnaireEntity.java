/*
 * Models a survey questionnaire in three nested levels: the private Data list holds DataBean
 * questionnaires, each DataBean holds a list of SubjectListBean questions, and each question holds
 * a list of OptionListBean choices. Every class is a plain holder whose getters return the stored
 * reference and whose setters replace it. A list obtained from a getter and then changed therefore
 * changes the bean itself. Status codes and flags are kept as strings, so compare them with equals
 * rather than ==.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.List;

public class GetSurveyQuestionnaireEntity extends BaseBean {
    /**
     * Private with accessors, unlike the public Data lists on the sibling wrapper classes. It is
     * null until setData is called, so callers iterating getData must check for null.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        // Returns the stored list itself, not a copy, so adding or removing items through the
        // result changes this entity.
        return Data;
    }

    public void setData(List<DataBean> Data) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // up here.
        this.Data = Data;
    }

    /**
     * Static nested class, so it can be constructed without an enclosing
     * GetSurveyQuestionnaireEntity; unlike the outer class, it does not extend BaseBean.
     */
    public static class DataBean {
        /**
         * questionnaireId : 问卷ID
         * questionnaireNumber : 问卷编号
         * requirement : 要求
         * type : 问卷类型
         * surveyStatus : 组织方向问卷调查状态 1 未填写 2 正在填写中 3 已完成 4 已评价
         * originatorName : 发起人姓名
         * originatorTime : 发起时间
         * originatorIconUrl : 发起人iconURL
         * explain : 问卷说明
         * score : 得分
         * remarks : 评语
         * evaluateName : 评价人姓名
         * evaluateTime : 评价时间
         * evaluateResult : 评价结果
         * subjectList : [{"subjecID":"题ID","title":"题目","answer":"答案","score":"得分","fenZhi":"分值","status":"状态 0为查看 1为填写 2为评价 3为不显示","isMust":"是否必填 1为必填 0为非必填","optionList":[]}]
         */

        private String questionnaireId;
        private String questionnaireNumber;
        private String requirement;
        private String type;
        /**
         * A string code from the note above, so test it with equals, as in
         * "3".equals(surveyStatus). If the status is null, surveyStatus.equals("3") throws, while
         * the reversed form returns false.
         */
        private String surveyStatus;
        private String originatorName;
        private String originatorTime;
        private String originatorIconUrl;
        private String explain;
        /**
         * Score is text; parse it before summing it, and expect null or non-numeric values, since
         * nothing here validates it.
         */
        private String score;
        private String remarks;
        private String evaluateName;
        private String evaluateTime;
        private String evaluateResult;
        /**
         * Null until setSubjectList runs; the setter stores the given list by reference.
         */
        private List<SubjectListBean> subjectList;

        public String getQuestionnaireId() {
            return questionnaireId;
        }

        public void setQuestionnaireId(String questionnaireId) {
            this.questionnaireId = questionnaireId;
        }

        public String getQuestionnaireNumber() {
            return questionnaireNumber;
        }

        public void setQuestionnaireNumber(String questionnaireNumber) {
            this.questionnaireNumber = questionnaireNumber;
        }

        public String getRequirement() {
            return requirement;
        }

        public void setRequirement(String requirement) {
            this.requirement = requirement;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSurveyStatus() {
            return surveyStatus;
        }

        public void setSurveyStatus(String surveyStatus) {
            this.surveyStatus = surveyStatus;
        }

        public String getOriginatorName() {
            return originatorName;
        }

        public void setOriginatorName(String originatorName) {
            this.originatorName = originatorName;
        }

        public String getOriginatorTime() {
            return originatorTime;
        }

        public void setOriginatorTime(String originatorTime) {
            this.originatorTime = originatorTime;
        }

        public String getOriginatorIconUrl() {
            return originatorIconUrl;
        }

        public void setOriginatorIconUrl(String originatorIconUrl) {
            this.originatorIconUrl = originatorIconUrl;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getEvaluateName() {
            return evaluateName;
        }

        public void setEvaluateName(String evaluateName) {
            this.evaluateName = evaluateName;
        }

        public String getEvaluateTime() {
            return evaluateTime;
        }

        public void setEvaluateTime(String evaluateTime) {
            this.evaluateTime = evaluateTime;
        }

        public String getEvaluateResult() {
            return evaluateResult;
        }

        public void setEvaluateResult(String evaluateResult) {
            this.evaluateResult = evaluateResult;
        }

        public List<SubjectListBean> getSubjectList() {
            return subjectList;
        }

        public void setSubjectList(List<SubjectListBean> subjectList) {
            this.subjectList = subjectList;
        }

        /**
         * Static nested class for one question; its own optionList adds a further level of
         * choices.
         */
        public static class SubjectListBean {
            /**
             * subjecID : 题ID
             * title : 题目
             * answer : 答案
             * score : 得分
             * fenZhi : 分值
             * status : 状态 0为查看 1为填写 2为评价 3为不显示
             * isMust : 是否必填 1为必填 0为非必填
             * optionList : []
             */

            private String subjecID;
            private String title;
            private String answerID;
            private String answer;
            /**
             * Both score and fenZhi are kept as text and must be parsed before any arithmetic;
             * Integer.parseInt throws NumberFormatException on null or empty input.
             */
            private String score;
            private String fenZhi;
            /**
             * Holds the string code 0 to 3 from the note above; compare it with equals, since ==
             * on two strings compares references and can be false for equal text.
             */
            private String status;
            /**
             * isMust holds the string flag from the note, while isMustAnswer below is a separate
             * boolean. No code here derives one from the other, so both must be set if both are
             * read.
             */
            private String isMust;
            private List<OptionListBean> optionList;
            /**
             * Separate from answer and answerID; nothing here copies between them.
             */
            private String inputAnswer;
            /**
             * Defaults to false; the accessors isEnd and setEnd describe a JavaBeans property
             * called end, not isEnd.
             */
            private boolean isEnd;//是否为当前页的最后一题
            /**
             * Defaults to false, and the isMustAnswer and setMustAnswer pair describes a JavaBeans
             * property called mustAnswer.
             */
            private boolean isMustAnswer;

            public boolean isMustAnswer() {
                return isMustAnswer;
            }

            public void setMustAnswer(boolean mustAnswer) {
                isMustAnswer = mustAnswer;
            }

            public boolean isEnd() {
                return isEnd;
            }

            public void setEnd(boolean end) {
                isEnd = end;
            }

            public String getInputAnswer() {
                return inputAnswer;
            }

            public void setInputAnswer(String inputAnswer) {
                this.inputAnswer = inputAnswer;
            }

            public String getSubjecID() {
                return subjecID;
            }

            public void setSubjecID(String subjecID) {
                this.subjecID = subjecID;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAnswerID() {
                return answerID;
            }

            public void setAnswerID(String answerID) {
                this.answerID = answerID;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getFenZhi() {
                return fenZhi;
            }

            public void setFenZhi(String fenZhi) {
                this.fenZhi = fenZhi;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getIsMust() {
                return isMust;
            }

            public void setIsMust(String isMust) {
                this.isMust = isMust;
            }

            public List<OptionListBean> getOptionList() {
                // Returns the stored list, which is null if never set, so check it before looping
                // over the choices.
                return optionList;
            }

            public void setOptionList(List<OptionListBean> optionList) {
                this.optionList = optionList;
            }

            /**
             * Static nested class for one answer choice; both of its flags are strings rather than
             * booleans.
             */
            public static class OptionListBean {
                private String optionID;
                private String optionTitle;
                /**
                 * Also a string flag; nothing here converts it to a boolean.
                 */
                private String isSuccessAnswer;
                /**
                 * Compared as text, "1".equals(isSelectAnswer) is true only for the selected code
                 * and stays false when the field is null.
                 */
                private String isSelectAnswer;//是否为选中答案 折线图 0 为未选中 1 为 选中

                public String getIsSuccessAnswer() {
                    return isSuccessAnswer;
                }

                public void setIsSuccessAnswer(String isSuccessAnswer) {
                    this.isSuccessAnswer = isSuccessAnswer;
                }

                public String getIsSelectAnswer() {
                    return isSelectAnswer;
                }

                public void setIsSelectAnswer(String isSelectAnswer) {
                    this.isSelectAnswer = isSelectAnswer;
                }

                public String getOptionID() {
                    return optionID;
                }

                public void setOptionID(String optionID) {
                    this.optionID = optionID;
                }

                public String getOptionTitle() {
                    return optionTitle;
                }

                public void setOptionTitle(String optionTitle) {
                    this.optionTitle = optionTitle;
                }
            }
        }
    }
}
