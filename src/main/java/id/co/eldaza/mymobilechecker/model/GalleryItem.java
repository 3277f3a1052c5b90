/*
 * Holds one gallery entry, a display title and an absolute file path, both null until set.
 */
package id.co.eldaza.mymobilechecker.model;

public class GalleryItem {

	private String title;

	private String path;

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setPath(String path){
		this.path = path;
	}

	public String getPath(){
		return path;
	}
}
