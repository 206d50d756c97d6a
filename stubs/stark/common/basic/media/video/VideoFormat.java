// Stand-in for the maker's SDK: the video container formats, each written under its lower-case name as extension.
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4, MOV, AVI, MKV
}
