/*
 * Detail of one college video, made of two separate parts. A VideoBean holds the title,
 * introduction, thumb, video URL and a collected flag, and a CommentsBean wraps a list of
 * comments. Either part may be null on its own, and callers reach the comments through
 * getComments().getList().
 */
package com.fenvoro.provider.bean;

import java.util.List;

public class CollegeDetailBean {

    private VideoBean video;
    private CommentsBean comments;

    public VideoBean getVideo() {
        return video;
    }

    public CommentsBean getComments() {
        return comments;
    }

    public static class VideoBean {

        private String title;
        private String introduction;
        private String thumb;
        private String video;
        /**
         * is_collect is an int flag that reads 0 when absent.
         */
        private int is_collect;

        public String getTitle() {
            return title;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getThumb() {
            return thumb;
        }

        public String getVideo() {
            return video;
        }

        public int getIs_collect() {
            return is_collect;
        }
    }

    public static class CommentsBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String nickname;
            private String avatar;
            private String content;
            /**
             * createtime is a long holding the raw number as received, and formatting it as a date
             * is up to the caller.
             */
            private long createtime;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public long getCreatetime() {
                return createtime;
            }
        }
    }
}
