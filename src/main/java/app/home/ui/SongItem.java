/*
 * Plain holder for one song tile of the home grid: its title, int picture and audio values, and
 * id.
 */
package app.home.ui;

public class SongItem {
  public String id;
  public String title;
  public int image;
  public int song;

  public SongItem(String id, String title, int image, int song) {
    this.id = id;
    this.title = title;
    this.image = image;
    this.song = song;
  }
}
